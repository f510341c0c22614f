// Stand-in for the chat SDK (zendesk.chat, not served anywhere): an entry of the chat log.
package zendesk.chat;

public class ChatLog {
    /**
     * The chat service records only these four kinds of entry, while the SDK's list of entry types
     * is longer, with attachments among them.
     */
    public enum Type { MESSAGE, MEMBER_JOIN, MEMBER_LEAVE, RATING }

    private final String id;
    private final Type type;
    private final ChatParticipant chatParticipant;
    private final String displayName;

    public ChatLog(String id, Type type, ChatParticipant chatParticipant, String displayName) {
        this.id = id;
        this.type = type;
        this.chatParticipant = chatParticipant;
        this.displayName = displayName;
    }

    public String getId() { return id; }
    public Type getType() { return type; }
    public ChatParticipant getChatParticipant() { return chatParticipant; }
    public String getDisplayName() { return displayName; }

    public static class Message extends ChatLog {
        private final String message;

        public Message(String id, ChatParticipant chatParticipant, String displayName, String message) {
            super(id, Type.MESSAGE, chatParticipant, displayName);
            this.message = message;
        }

        public String getMessage() { return message; }
    }

    public static class Rating extends ChatLog {
        private final ChatRating chatRating;

        public Rating(String id, ChatParticipant chatParticipant, String displayName, ChatRating chatRating) {
            super(id, Type.RATING, chatParticipant, displayName);
            this.chatRating = chatRating;
        }

        public ChatRating getChatRating() { return chatRating; }
    }
}
