package stub.server.hospital;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import stub.server.Routes;
import stub.server.StubServer;

/**
 * The hospital services, answered from {@link Hospitals}: the hospital portal (HospitalApi,
 * HospitalPortal/Customer, token in X-QueqHospital-UserToken), the hospital core (CoreHospitalApi,
 * PaymentHospitalApi and GetQueueApi's hospital calls, HospitalCore/Core, X-QueQxHCore-UserToken)
 * and the bill payments of the gateways (X-QueQHPPay-UserToken). Paths as the interfaces name
 * them, on any host.
 */
public final class HospitalRoutes implements Routes {

    private static final String PORTAL = "/HospitalPortal/Customer/";
    private static final String CORE = "/HospitalCore/Core/";

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        portal("ReqHospitalList", (user, body) -> hospitals().hospitalList(user, body));
        portal("ReqPatientTypeList", (user, body) -> hospitals().patientTypes(user, body));
        portal("ReqStationList", (user, body) -> hospitals().stations(user, body));
        portal("ReqDateList", (user, body) -> hospitals().dateList(user, body));
        portal("ReqTimeSlotList", (user, body) -> hospitals().timeSlots(user, body));
        portal("ValidateIdentity", (user, body) -> hospitals().validateIdentity(user, body));
        portal("SubmitQueue", (user, body) -> hospitals().submitQueue(user, body));
        portal("CancelQueue", (user, body) -> hospitals().cancelQueue(user, body));
        portal("SubmitAppointment", (user, body) -> hospitals().submitAppointment(user, body));
        portal("ReqMyAppointmentList", (user, body) -> hospitals().myAppointments(user, body));
        portal("ReqMyAppointmentDetail", (user, body) -> hospitals().appointmentDetail(user, body));
        portal("CheckConfirmAppointment", (user, body) -> hospitals().checkConfirmAppointment(user, body));
        portal("ConfirmAppointment", (user, body) -> hospitals().confirmAppointment(user, body));
        portal("CancelAppointment", (user, body) -> hospitals().cancelAppointment(user, body));
        portal("CheckStatusConfirm", (user, body) -> hospitals().checkStatusConfirm(user, body));

        core("ReqHospitalQueueList", (user, body) -> hospitals().queueList(user, body));
        core("ReqHospitalQueueFromQR", (user, body) -> hospitals().queueFromQr(user, body));
        core("ReqHospitalQueueDetail", (user, body) -> hospitals().queueDetail(user, body));
        core("CancelQueue", (user, body) -> hospitals().cancelQueue(user, body));
        core("ReqInvoiceDetail", (user, body) -> hospitals().invoiceDetail(user, body));
        core("ReqReceitptDetail", (user, body) -> hospitals().receiptDetail(user, body));
        core("ReqBankList", (user, body) -> hospitals().bankList(user, body));

        pay("/Omise/Pay/Hospital", (user, body) -> hospitals().pay(user, body, "omise"));
        pay("/TrueMoney/Pay/Hospital", (user, body) -> hospitals().pay(user, body, "truemoney"));
        pay("/YmmyPay/LinePay/Payment/Hospital", (user, body) -> {
            JsonObject bill = body.deepCopy();
            bill.add("payment_ref", body.get("order_no"));
            return hospitals().pay(user, bill, "linepay");
        });
    }

    private Hospitals hospitals() {
        return Hospitals.of(server);
    }

    private void portal(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        on(PORTAL + name, "X-QueqHospital-UserToken", action);
    }

    private void core(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        on(CORE + name, "X-QueQxHCore-UserToken", action);
    }

    private void pay(String path, BiFunction<JsonObject, JsonObject, Object> action) {
        on(path, "X-QueQHPPay-UserToken", action);
    }

    /** An unknown or missing token answers "9001" before the action runs. */
    private void on(String path, String header, BiFunction<JsonObject, JsonObject, Object> action) {
        server.route("", path, request -> {
            JsonObject user = Replies.user(server, request, header);
            return user == null ? Replies.tokenInvalid() : action.apply(user, request.json());
        });
    }
}
