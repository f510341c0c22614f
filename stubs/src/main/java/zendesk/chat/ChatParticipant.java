// Stand-in for the chat SDK (zendesk.chat, not served anywhere): who wrote a chat log entry.
package zendesk.chat;

public enum ChatParticipant { VISITOR, AGENT }
