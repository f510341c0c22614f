// Stand-in for the chat SDK (zendesk.chat, not served anywhere): a snapshot of the chat session.
package zendesk.chat;

import java.util.List;

public class ChatState {
    private final List<ChatLog> chatLogs;
    private final List<Agent> agents;
    private final ChatSessionStatus chatSessionStatus;
    private final int queuePosition;

    public ChatState(List<ChatLog> chatLogs, List<Agent> agents, ChatSessionStatus chatSessionStatus, int queuePosition) {
        this.chatLogs = chatLogs;
        this.agents = agents;
        this.chatSessionStatus = chatSessionStatus;
        this.queuePosition = queuePosition;
    }

    public List<ChatLog> getChatLogs() { return chatLogs; }
    public List<Agent> getAgents() { return agents; }
    public ChatSessionStatus getChatSessionStatus() { return chatSessionStatus; }
    public int getQueuePosition() { return queuePosition; }
}
