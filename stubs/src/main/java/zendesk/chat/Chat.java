// Stand-in for the chat SDK (zendesk.chat, not served anywhere): entry point; works without init, ChatEngine relays the chat to the stand-in server.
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
