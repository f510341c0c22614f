// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the state of the connection.
package zendesk.chat;

public enum ConnectionStatus { CONNECTED, DISCONNECTED }
