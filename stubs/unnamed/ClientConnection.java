// Stands in for play services' client connection (not served): the connected client a call runs on.
package unnamed;

public final class ClientConnection {
    public Object client;
}
