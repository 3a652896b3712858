/*
 * Resolves to a NONE action with empty data, which DeepLinkRouter ignores, under the STORY
 * category.
 */
package io.fennotor.deeplink;

public class EmptyLinkResolver implements DeepLinkHandler {

    @Override
    public DeepLinkAction getTarget() {
        return new DeepLinkAction(DeepLinkType.NONE, "", 0);
    }

    @Override
    public DeepLinkSource getCategory() {
        return DeepLinkSource.STORY;
    }

}
