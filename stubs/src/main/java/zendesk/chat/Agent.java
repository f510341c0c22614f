// Stand-in for the chat SDK (zendesk.chat, not served anywhere): an agent taking part in the chat.
package zendesk.chat;

public class Agent {
    private final String displayName;
    private final String avatarPath;

    public Agent(String displayName, String avatarPath) {
        this.displayName = displayName;
        this.avatarPath = avatarPath;
    }

    public String getDisplayName() { return displayName; }
    public String getAvatarPath() { return avatarPath; }
}
