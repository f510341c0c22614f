// Stand-in for the chat SDK (zendesk.chat, not served anywhere): the connection to the chat service.
package zendesk.chat;

public interface ConnectionProvider {
    void connect();
    void disconnect();
    void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer);
}
