// Stand-in for the chat SDK (zendesk.chat, not served anywhere): entry point; works without init, the chat is kept locally by ChatEngine.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final ChatEngine engine = new ChatEngine();

    public ChatEngine providers() {
        return engine;
    }

    public void clearCache() {
        engine.clear();
    }
}
