/*
 * Carries a DeepLinkType and its string payload, both fixed at construction, from the resolvers to
 * DeepLinkRouter.
 */
package io.fennotor.deeplink;

public class DeepLinkAction {

    private DeepLinkType type;
    private String data;

    public DeepLinkAction(DeepLinkType type, String data, int code) {
        this.type = type;
        this.data = data;
    }

    public DeepLinkType getType() {
        return type;
    }

    public String getData() {
        return data;
    }

}
