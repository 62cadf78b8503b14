package stub.server.salon;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.hospital.Replies;

/**
 * The salon booking service (SalonApi's QueQSalon calls, token in x-queqsalon-usertoken),
 * answered from {@link Salons}, on any host: SalonApi names absolute URLs on several hosts.
 */
public final class SalonRoutes implements Routes {

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        on("Master/ReqBoardList", (user, body) -> salons().boardList(user, body));
        on("Master/ReqServiceList", (user, body) -> salons().serviceList(user, body));
        on("Master/ReqStaffList", (user, body) -> salons().staffList(user, body));
        on("Master/ReqDateList", (user, body) -> salons().dateList(user, body));
        on("Master/ReqTimeList", (user, body) -> salons().timeList(user, body));
        on("Master/ReqPaymentList", (user, body) -> salons().paymentList(user, body));
        on("Queue/SubmitQueue", (user, body) -> salons().submitQueue(user, body));
        on("Queue/ReqQueueDetail", (user, body) -> salons().queueDetail(user, body));
        on("Queue/CancelQueue", (user, body) -> salons().cancelQueue(user, body));
        on("Queue/ReqMyQueueList", (user, body) -> salons().myQueueList(user, body));
    }

    private Salons salons() {
        return Salons.of(server);
    }

    /** An unknown or missing token answers "9001" before the action runs. */
    private void on(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        server.route("", "/QueQSalon/" + name, request -> {
            JsonObject user = Replies.user(server, request, "x-queqsalon-usertoken");
            return user == null ? Replies.tokenInvalid() : action.apply(user, request.json());
        });
    }
}
