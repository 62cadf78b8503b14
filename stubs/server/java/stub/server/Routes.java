package stub.server;

/**
 * One area's endpoints of the stand-in server, found through
 * stubs/server/resources/META-INF/services/stub.server.Routes.
 */
public interface Routes {

    void register(StubServer server);
}
