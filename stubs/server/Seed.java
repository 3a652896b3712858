/*
 * Stand-in for the app's API server: the small plain starting set, so the app's lists are not
 * empty. Everything is made through the same store methods the handlers use: an editors'
 * account (admin) and three writers, three boards, five stories (chat, blog, image, one draft),
 * follows, likes, comments, reads and a curated story (which also leave notifications), tags from
 * the stories' hashtags, a notice, a banner, pick topics, a moment, a chat room (with its channel
 * in the chat service, ChatStore) and a few video entries for the YouTube picker. Covers and
 * thumbnails are small generated PNGs in the file store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

final class Seed {

    private Seed() {
    }

    static void fill(Store st) {
        Store.Account editors = st.login("email", "editors@fennotor.local", "editors@fennotor.local", "Editors", "", 0, "seed", "").account();
        editors.role = Store.ROLE_ADMIN;
        editors.createdAt = st.now() - 30L * 86_400_000L; // an account of long standing, not verified: the NPS survey and the verify popup ask it
        Store.Account mina = st.login("google", "seed-mina", "mina@example.com", "Mina", "", 2, "seed", "").account();
        Store.Account jun = st.login("kakao", "seed-jun", "jun@example.com", "Jun", "", 1, "seed", "").account();
        Store.Account sora = st.login("line", "seed-sora", "sora@example.com", "Sora", "", 2, "seed", "").account();
        st.sessions.clear();
        st.loginTokens.clear();
        Store.Author aEditors = st.authorsOf(editors).get(0);
        Store.Author aMina = st.authorsOf(mina).get(0);
        Store.Author aJun = st.authorsOf(jun).get(0);
        Store.Author aSora = st.authorsOf(sora).get(0);
        st.editAuthor(mina, aMina.authorSeq, aMina.name, image(st, mina, "profile", "mina.png", 180, 180, new Color(0xE57373)),
                "Night trains and long talks.", true);
        st.editAuthor(jun, aJun.authorSeq, aJun.name, image(st, jun, "profile", "jun.png", 180, 180, new Color(0x64B5F6)),
                "I cook, I write it down.", true);
        st.editAuthor(sora, aSora.authorSeq, aSora.name, image(st, sora, "profile", "sora.png", 180, 180, new Color(0x81C784)),
                "Photos and small scary things.", true);
        Store.Author aMinaPoems = st.addAuthor(mina, "Mina Poems", "", "Short lines.");

        st.addBoard(1, 1, "Free", "Anything you write", "\uD83D\uDCDD", 0);
        st.addBoard(2, 2, "Picks", "Stories the editors like", "\u2B50", 1);
        st.addBoard(3, 3, "Video", "Stories told in video", "\uD83C\uDFAC", 1);

        // a chat story with two actors
        Store.Story train = st.createStory(aMina, Store.STYLE_CHAT);
        st.setStoryText(train, "The Last Train", "Two strangers miss the last train home. #romance #night",
                image(st, mina, "cover", "train.png", 720, 960, new Color(0x3F51B5)), Store.STYLE_CHAT, 2L);
        List<Store.Actor> actors = new ArrayList<>(train.actors);
        Store.Actor tae = new Store.Actor();
        tae.id = 2;
        tae.actorId = 2;
        tae.actorType = 2;
        tae.name = "Tae";
        tae.createdAt = st.now();
        actors.add(tae);
        st.setActors(train, actors);
        st.setTalks(train, List.of(text(1, 1, "Did the last train just leave?"), text(2, 1, "Five minutes ago. I watched it go."),
                text(0, 3, "The station lights go out one by one."), text(1, 1, "Then we walk.")));
        st.setPublished(train, true);

        // a blog story with an image talk
        Store.Story cook = st.createStory(aJun, Store.STYLE_BLOG);
        st.setStoryText(cook, "Cooking for One", "Small pots, big flavour. #daily #food",
                image(st, jun, "cover", "cook.png", 720, 720, new Color(0xFF8A65)), Store.STYLE_BLOG, 1L);
        String dish = image(st, jun, "blog", "dish.png", 640, 480, new Color(0xFFB74D));
        JsonObject img = new JsonObject();
        img.addProperty("width", 640);
        img.addProperty("height", 480);
        img.addProperty("mediaPath", dish);
        st.setTalks(cook, List.of(text(1, 1, "Start with rice you cooked yesterday."), talk(1, 2, img),
                text(1, 1, "Fry it hot, add an egg, done.")));
        st.setPublished(cook, true);

        // an image story
        Store.Story walk = st.createStory(aSora, Store.STYLE_IMAGE);
        List<JsonObject> media = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("playTime", 0.0);
            m.addProperty("height", 800);
            m.addProperty("width", 600);
            m.addProperty("mediaPath", image(st, sora, "image", "walk" + i + ".png", 600, 800, new Color(i == 0 ? 0xFFA000 : 0x8D6E63)));
            m.addProperty("type", 2);
            media.add(m);
        }
        st.setStoryText(walk, null, null, null, Store.STYLE_IMAGE, 1L);
        st.setMedia(walk, "Autumn Walk", "Leaves everywhere today.", "#daily #photo", media);
        st.setPublished(walk, true);

        Store.Story dorm = st.createStory(aSora, Store.STYLE_CHAT);
        st.setStoryText(dorm, "Ghost in the Dorm", "Someone keeps knocking at 3am. #horror #school #daily",
                image(st, sora, "cover", "dorm.png", 720, 960, new Color(0x263238)), Store.STYLE_CHAT, 1L);
        st.setTalks(dorm, List.of(text(1, 1, "Knock. Knock. Again."), text(0, 3, "Nobody is in the hall.")));
        st.setPublished(dorm, true);

        Store.Story draft = st.createStory(aMinaPoems, Store.STYLE_BLOG);
        st.setStoryText(draft, "Untitled poems", "Not ready yet. #poem", "", Store.STYLE_BLOG, null);
        st.setTalks(draft, List.of(text(1, 1, "the rain forgot my name")));

        // people meet
        st.follow(aJun, aMina);
        st.follow(aSora, aMina);
        st.follow(aMina, aSora);
        st.follow(aEditors, aMina);
        st.like(jun, aJun, train, true);
        st.like(sora, aSora, train, true);
        st.like(mina, aMina, walk, true);
        st.addComment(jun, aJun, train, "I missed a train like this once.", new JsonArray());
        st.addComment(mina, aMina, train, "Then you know how it ends.", new JsonArray());
        st.addComment(mina, aMina, cook, "Making this tonight.", new JsonArray());
        for (Store.Account reader : new Store.Account[]{jun, sora, editors}) st.markRead(reader, train);
        st.markRead(mina, cook);
        st.markRead(jun, walk);
        st.addToLibrary(jun, dorm, Store.LIBRARY_READ_LATER);
        st.curate(editors, train, 2, true);

        st.addNotice("Welcome", "Write your first story from the My tab.", "", aEditors.authorSeq);
        // The release in the stores; a newer minimum (-Dfennotor.server.minimumVersion=3.1.0) asks older apps to update.
        st.release.minimumVersion = System.getProperty("fennotor.server.minimumVersion", "3.0.0");
        st.release.title = "A new version is out";
        st.release.message = "Version " + st.release.minimumVersion + " brings new story styles.";
        st.release.url = "https://play.google.com/store/apps/details?id=io.fennotor";
        st.release.review = true;
        st.addBanner(1, "welcome", "fennotor://home", image(st, editors, "banner", "welcome.png", 1080, 360, new Color(0x7E57C2)), "#7E57C2");
        for (String p : new String[]{"romance", "fantasy", "horror", "daily", "food", "photo", "comedy"}) st.addPickItem(p);
        // Mina signed up long ago: she has picked her interests (a returning user skips the first-run steps).
        mina.picks.add(1L);
        mina.pickStatus = 1;

        JsonObject momentImage = new JsonObject();
        momentImage.addProperty("mediaPath", image(st, mina, "image", "moment.png", 720, 1280, new Color(0x90A4AE)));
        momentImage.addProperty("mediaType", 0);
        momentImage.addProperty("width", 720);
        momentImage.addProperty("height", 1280);
        momentImage.addProperty("thumbnailPath", "");
        st.createMoment(mina, aMina, 0, List.of("On the platform again."), List.of(momentImage));

        String channel = ChatStore.get().createChannel(SocialRoutes.chatUserId(aMina), List.of(),
                List.of(SocialRoutes.chatUserId(aMina)), true, false, "Night readers", "", "", "group_public", null).url;
        st.createChat(aMina, "Night readers", 1, "Talk about night stories", "", channel);

        String[][] videos = {
                {"seedVid0001", "Rainy night ambience", "Rain on a window for writing.", "Calm Sounds", "PT1H0M0S", "120000"},
                {"seedVid0002", "How to write dialogue", "Short tips for chat stories.", "Writers Room", "PT8M12S", "54000"},
                {"seedVid0003", "Autumn in the park", "A slow walk with falling leaves.", "Slow TV", "PT3M30S", "8000"},
                {"seedVid0004", "Fried rice in 5 minutes", "Leftover rice, one pan.", "Jun Cooks", "PT5M2S", "31000"},
        };
        int i = 0;
        for (String[] v : videos) {
            String thumb = image(st, editors, "image", v[0] + ".png", 320, 180, new Color(0x455A64 + 0x111111 * i++));
            st.putVideo(v[0], v[1], v[2], v[3], "2024-0" + i + "-01T00:00:00Z", v[4], thumb, Long.parseLong(v[5]));
        }
    }

    private static Store.Talk text(long actorId, int type, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("text", text);
        c.addProperty("textType", "b1");
        c.addProperty("textAlign", 0);
        return talk(actorId, type, c);
    }

    private static Store.Talk talk(long actorId, int type, JsonObject content) {
        Store.Talk t = new Store.Talk();
        t.actorId = actorId;
        t.type = type;
        t.content = content;
        return t;
    }

    /** A plain coloured PNG stored like an upload; answers its static path. */
    static String image(Store st, Store.Account owner, String type, String name, int w, int h, Color color) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return st.putFile(owner.userSeq, type, name, "image/png", out.toByteArray()).path;
    }
}
