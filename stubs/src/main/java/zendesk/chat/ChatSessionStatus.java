// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the state of the chat session.
package zendesk.chat;

public enum ChatSessionStatus { INITIALIZING, STARTED, ENDED }
