// Stand-in: com.google.gson.Gson under its half-renamed name d.g.b.Gson; the same hand-on as d.g.b.f_2
// (its obfuscated name), made with Gson's default settings.
package d.g.b;

public class Gson extends f_2 {

    public Gson() {
        super(new com.google.gson.Gson());
    }
}
