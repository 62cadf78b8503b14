package stub.server.fungus;

import stub.server.Routes;
import stub.server.StubServer;

/**
 * The operator sign-in gateway's endpoints (see FungusGateway), on its production host and its
 * IoT host, which the SDK calls before the key exchange has named the environment. appAuthen
 * also answers on the partner back-end host.
 */
public final class FungusRoutes implements Routes {

	private static final String API = "/api/v1/startup-app/";

	@Override
	public void register(StubServer server) {
		for (String host : new String[] { "gateway.example", "sandbox.example" }) {
			server.route(host, "/", request -> FungusGateway.of(server).command(request));
			server.route(host, API + "pantryHandShake.json", request -> FungusGateway.of(server).handshake(request));
			server.route(host, API + "requestPrivilegeUSSD.json", request -> FungusGateway.of(server).privilegeUssd(request));
			server.route(host, "/hummus", request -> FungusGateway.of(server).appAuthen(request));
		}
		server.route("backend.example", "/hummus", request -> FungusGateway.of(server).appAuthen(request));
	}
}
