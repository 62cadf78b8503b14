package stub.server.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.card.CardRoutes;
import stub.server.card.Payments;

import static stub.server.hospital.Replies.money;
import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;
import static stub.server.hospital.Replies.userId;

/**
 * The hospitals' side, seeded from data/hospital.json (the hospitals' shop entries — name, place,
 * position, area radius as distance_limit — come from data/shops-hospital.json): each hospital's
 * patient types with the fields their form asks for, its stations with their rooms, opening
 * weekdays, appointment time slots and places per slot, its patient records (HN) and the banks its
 * bills are paid through; the queues taken (walk-in or from a confirmed appointment), the bills of
 * finished visits, and the users' appointments. Seeded dates are days from today (day_offset).
 * <p>
 * A station takes queues now while open, and appointments on its opening days from tomorrow up to
 * advance_days ahead (none when advance_days is 0) in slots not yet full. A booked appointment
 * (status 0) waits for the user's confirmation (status 1) from confirm_advance_days before its day
 * until its slot ends; confirmed (2), it becomes a queue at its station; cancelled by the patient
 * it is 12. Seeded and stored appointments keep status 1 until confirmed or cancelled; replies
 * show 0 before the confirmation opens.
 * <p>
 * Bills are paid through the payment gateways of stub.server.card.Payments, which decline unless a
 * test approves.
 */
public final class Hospitals {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final StubServer server;
    private final Map<String, JsonObject> hospitals = new LinkedHashMap<>();
    private final List<JsonObject> queues = new ArrayList<>();
    private final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    private final List<JsonObject> appointments = new ArrayList<>();
    private int sequence = 2000;

    private Hospitals(StubServer server) {
        this.server = server;
        JsonObject data = server.data("hospital").getAsJsonObject();
        LocalDate today = LocalDate.now();
        for (JsonElement hospital : data.getAsJsonArray("hospitals")) {
            hospitals.put(hospital.getAsJsonObject().get("uid").getAsString(), hospital.getAsJsonObject().deepCopy());
        }
        for (JsonElement queue : data.getAsJsonArray("queues")) {
            JsonObject copy = queue.getAsJsonObject().deepCopy();
            copy.addProperty("date", today.toString());
            queues.add(copy);
        }
        for (JsonElement invoice : data.getAsJsonArray("invoices")) {
            JsonObject copy = invoice.getAsJsonObject().deepCopy();
            copy.addProperty("paid", false);
            invoices.put(copy.get("payment_ref").getAsString(), copy);
        }
        for (JsonElement appointment : data.getAsJsonArray("appointments")) {
            JsonObject copy = appointment.getAsJsonObject().deepCopy();
            copy.addProperty("date", today.plusDays(copy.get("day_offset").getAsInt()).toString());
            copy.addProperty("submitted", LocalDateTime.now().minusDays(3).withNano(0).toString());
            appointments.add(copy);
        }
    }

    public static Hospitals of(StubServer server) {
        return server.state(Hospitals.class, Hospitals::new);
    }

    /** A queue by its code, or null (tests read what the server holds). */
    public JsonObject queue(String queueCode) {
        for (JsonObject queue : queues) {
            if (string(queue, "queueCode").equals(queueCode)) {
                return queue;
            }
        }
        return null;
    }

    /** An appointment by its uid, or null. */
    public JsonObject appointment(String uid) {
        for (JsonObject appointment : appointments) {
            if (string(appointment, "appointmentUid").equals(uid)) {
                return appointment;
            }
        }
        return null;
    }

    /** A user's queues, then appointments, in the order taken (tests read what the server holds). */
    public List<JsonObject> queuesOf(int userId) {
        return ofUser(queues, userId);
    }

    public List<JsonObject> appointmentsOf(int userId) {
        return ofUser(appointments, userId);
    }

    private static List<JsonObject> ofUser(List<JsonObject> items, int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.get("user_id").getAsInt() == userId) {
                mine.add(item);
            }
        }
        return mine;
    }

    /** Whether the bill with this payment reference is paid. */
    public boolean paid(String paymentRef) {
        JsonObject invoice = invoices.get(paymentRef);
        return invoice != null && invoice.get("paid").getAsBoolean();
    }

    /** Takes the bill's payment back, so that the next test pays it again. */
    public void unpay(String paymentRef) {
        invoices.get(paymentRef).addProperty("paid", false);
    }

    // ---------------------------------------------------------------- hospitals, stations, dates

    private JsonObject hospital(JsonObject body) {
        return hospitals.get(string(body, "hospital_uid"));
    }

    private static JsonObject find(JsonObject owner, String list, String uid) {
        for (JsonElement item : owner.getAsJsonArray(list)) {
            if (string(item.getAsJsonObject(), "uid").equals(uid)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject shop(String hospitalUid) {
        return Shops.of(server).byToken(hospitalUid);
    }

    /** The hospitals nearest first, each marked as in area (area_status_for_show 1) when the user is within its radius. */
    JsonObject hospitalList(JsonObject user, JsonObject body) {
        double lat = Replies.number(body, "latitude");
        double lon = Replies.number(body, "longitude");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject hospital : hospitals.values()) {
            JsonObject item = shop(string(hospital, "uid")).deepCopy();
            double km = Replies.km(lat, lon, item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble());
            item.addProperty("uid", string(hospital, "uid"));
            item.addProperty("name", string(item, "board_name"));
            item.addProperty("logoUrl", string(item, "board_picture_url"));
            item.addProperty("province", string(hospital, "province"));
            item.addProperty("distance", Math.round(km * 100) / 100.0);
            item.addProperty("area_status_for_show", km <= item.get("distance_limit").getAsDouble() ? 1 : 0);
            list.add(item);
        }
        list.sort(Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
        JsonObject reply = ok();
        reply.add("hospitals", StubServer.GSON.toJsonTree(list));
        return reply;
    }

    JsonObject patientTypes(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        if (hospital == null) {
            return reply("1000", "No such hospital.");
        }
        JsonObject reply = ok();
        reply.add("patients", hospital.getAsJsonArray("patients").deepCopy());
        return reply;
    }

    JsonObject stations(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        if (hospital == null) {
            return reply("1000", "No such hospital.");
        }
        JsonArray stations = new JsonArray();
        for (JsonElement station : hospital.getAsJsonArray("stations")) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", string(station.getAsJsonObject(), "uid"));
            item.addProperty("name", string(station.getAsJsonObject(), "name"));
            stations.add(item);
        }
        JsonObject reply = ok();
        reply.add("stations", stations);
        return reply;
    }

    /** Whether the station takes appointments on the date: an opening day from tomorrow up to advance_days ahead. */
    private static boolean bookable(JsonObject station, String date) {
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        long ahead = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), day);
        return ahead >= 1 && ahead <= station.get("advance_days").getAsInt()
                && station.getAsJsonArray("open_days").contains(new JsonPrimitive(day.getDayOfWeek().getValue()));
    }

    /** The days a station takes appointments on that still have a free slot. */
    private List<String> dates(String hospitalUid, JsonObject station) {
        List<String> dates = new ArrayList<>();
        for (int days = 1; days <= station.get("advance_days").getAsInt(); days++) {
            String date = LocalDate.now().plusDays(days).toString();
            if (bookable(station, date) && !freeSlots(hospitalUid, station, date).isEmpty()) {
                dates.add(date);
            }
        }
        return dates;
    }

    private List<String> freeSlots(String hospitalUid, JsonObject station, String date) {
        List<String> slots = new ArrayList<>();
        for (JsonElement slot : station.getAsJsonArray("time_slots")) {
            int booked = 0;
            for (JsonObject appointment : appointments) {
                if (string(appointment, "hospitalUid").equals(hospitalUid) && string(appointment, "stationUid").equals(string(station, "uid"))
                        && string(appointment, "date").equals(date) && string(appointment, "timeSlot").equals(slot.getAsString())
                        && appointment.get("status").getAsInt() <= 2) {
                    booked++;
                }
            }
            if (booked < station.get("slot_capacity").getAsInt()) {
                slots.add(slot.getAsString());
            }
        }
        return slots;
    }

    JsonObject dateList(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        JsonObject station = hospital == null ? null : find(hospital, "stations", string(body, "station_uid"));
        if (station == null) {
            return reply("1000", "No such station.");
        }
        JsonArray dates = new JsonArray();
        for (String date : dates(string(hospital, "uid"), station)) {
            JsonObject item = new JsonObject();
            item.addProperty("date", date);
            dates.add(item);
        }
        JsonObject reply = ok();
        reply.add("dates", dates);
        return reply;
    }

    JsonObject timeSlots(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        JsonObject station = hospital == null ? null : find(hospital, "stations", string(body, "station_uid"));
        if (station == null) {
            return reply("1000", "No such station.");
        }
        String date = string(body, "date");
        JsonObject reply = ok();
        reply.add("timeSlots", StubServer.GSON.toJsonTree(bookable(station, date)
                ? freeSlots(string(hospital, "uid"), station, date) : new ArrayList<String>()));
        return reply;
    }

    JsonObject validateIdentity(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        if (hospital == null) {
            return reply("1000", "No such hospital.");
        }
        for (JsonElement record : hospital.getAsJsonArray("records")) {
            if (string(record.getAsJsonObject(), "id_card").equals(string(body, "id_card"))) {
                JsonObject reply = ok();
                reply.addProperty("hn", string(record.getAsJsonObject(), "hn"));
                reply.addProperty("name", string(record.getAsJsonObject(), "name"));
                return reply;
            }
        }
        return reply("1004", "No patient with this ID card at this hospital.");
    }

    /**
     * What is wrong with the patient's details for the patient type, or null: each field the type
     * asks for must be filled, and an HN must be one of the hospital's records.
     */
    private JsonObject checkPatient(JsonObject hospital, JsonObject body) {
        JsonObject patient = find(hospital, "patients", string(body, "patient_type"));
        if (patient == null) {
            return reply("1000", "No such patient type.");
        }
        List<String> missing = new ArrayList<>();
        String[][] fields = {{"needCid", "id_card", "ID card number"}, {"needName", "name", "name"}, {"needPhone", "phone", "phone"}, {"needHn", "hn", "HN"}};
        for (String[] field : fields) {
            if (patient.get(field[0]).getAsBoolean() && string(body, field[1]).isEmpty()) {
                missing.add(field[2]);
            }
        }
        if (!missing.isEmpty()) {
            return reply("1001", "Please fill in: " + String.join(", ", missing) + ".");
        }
        if (patient.get("needHn").getAsBoolean()) {
            for (JsonElement record : hospital.getAsJsonArray("records")) {
                if (string(record.getAsJsonObject(), "hn").equalsIgnoreCase(string(body, "hn"))) {
                    return null;
                }
            }
            return reply("1004", "No patient with this HN at this hospital.");
        }
        return null;
    }

    // ---------------------------------------------------------------- queues

    private JsonObject newQueue(JsonObject user, String hospitalUid, JsonObject station, JsonObject details) {
        int last = 0;
        String prefix = string(station, "queue_prefix");
        for (JsonObject queue : queues) {
            if (string(queue, "hospitalUid").equals(hospitalUid) && string(queue, "stationUid").equals(string(station, "uid"))) {
                last = Math.max(last, Integer.parseInt(string(queue, "queueNo").substring(prefix.length())));
            }
        }
        JsonObject queue = new JsonObject();
        queue.addProperty("queueCode", "HQ-" + (++sequence));
        queue.addProperty("queue_id", "");
        queue.addProperty("user_id", userId(user));
        queue.addProperty("hospitalUid", hospitalUid);
        queue.addProperty("stationUid", string(station, "uid"));
        queue.addProperty("queueNo", String.format("%s%03d", prefix, last + 1));
        queue.addProperty("currentStatus", 0);
        queue.addProperty("date", LocalDate.now().toString());
        queue.addProperty("created", LocalTime.now().withNano(0).format(DateTimeFormatter.ofPattern("HH:mm")));
        queue.addProperty("remark", "Please wait in front of " + string(station, "room") + ".");
        queue.add("stations", new JsonArray());
        for (String field : new String[] {"patient_type", "id_card", "name", "hn", "phone", "comment", "appointmentDate", "appointmentTimeSlot"}) {
            queue.addProperty(field, string(details, field));
        }
        queues.add(queue);
        return queue;
    }

    JsonObject submitQueue(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        JsonObject station = hospital == null ? null : find(hospital, "stations", string(body, "station_uid"));
        if (station == null) {
            return reply("1000", "No such station.");
        }
        if (!station.get("open").getAsBoolean()) {
            return reply("1003", "This station is closed now.");
        }
        JsonObject wrong = checkPatient(hospital, body);
        if (wrong != null) {
            return wrong;
        }
        for (JsonObject queue : queues) {
            if (queue.get("user_id").getAsInt() == userId(user) && string(queue, "stationUid").equals(string(station, "uid"))
                    && string(queue, "hospitalUid").equals(string(hospital, "uid")) && queue.get("currentStatus").getAsInt() == 0) {
                return reply("1007", "You already hold queue " + string(queue, "queueNo") + " at this station.");
            }
        }
        JsonObject queue = newQueue(user, string(hospital, "uid"), station, body);
        JsonObject reply = ok();
        reply.addProperty("queueCode", string(queue, "queueCode"));
        return reply;
    }

    private static String statusName(int status) {
        switch (status) {
            case 0: return "Waiting";
            case 1: return "Called";
            case 90: return "Completed";
            case 91: return "Cancelled";
            case 92: return "In progress";
            default: return "Unknown";
        }
    }

    private JsonObject invoiceOf(JsonObject queue) {
        return invoices.get(string(queue, "paymentRef"));
    }

    private static double grandTotal(JsonObject invoice) {
        double total = 0;
        for (JsonElement item : invoice.getAsJsonArray("items")) {
            total += item.getAsJsonObject().get("total").getAsDouble();
        }
        return total - invoice.get("discount").getAsDouble();
    }

    /** A queue as the queue detail and queue list answer it (Response_QueueHospitalFromQr, Model_Hospital). */
    private JsonObject queueReply(JsonObject queue) {
        JsonObject hospital = hospitals.get(string(queue, "hospitalUid"));
        JsonObject station = find(hospital, "stations", string(queue, "stationUid"));
        JsonObject shop = shop(string(hospital, "uid"));
        int status = queue.get("currentStatus").getAsInt();
        JsonObject reply = ok();
        reply.addProperty("queueCode", string(queue, "queueCode"));
        reply.addProperty("queueNo", string(queue, "queueNo"));
        reply.addProperty("hospitalUid", string(hospital, "uid"));
        reply.addProperty("hospitalName", string(shop, "board_name"));
        reply.addProperty("hospitalImg", string(shop, "board_picture_url"));
        reply.addProperty("location", string(shop, "board_location"));
        reply.addProperty("stationName", string(station, "name"));
        reply.addProperty("stationRoom", string(station, "room"));
        reply.addProperty("remark", string(queue, "remark"));
        reply.addProperty("appointmentData", string(queue, "appointmentDate"));
        reply.addProperty("appointmentDate", string(queue, "appointmentDate"));
        reply.addProperty("appointmentTimeSlot", string(queue, "appointmentTimeSlot"));
        reply.addProperty("createdDate", string(queue, "date"));
        reply.addProperty("createdTime", string(queue, "created"));
        reply.addProperty("currentStatus", status);
        reply.addProperty("currentStatusName", statusName(status));
        Integer waiting = null;
        if (status == 0) {
            waiting = station.get("waiting").getAsInt();
            for (JsonObject other : queues) {
                if (other == queue) {
                    break;
                }
                if (string(other, "hospitalUid").equals(string(queue, "hospitalUid")) && string(other, "stationUid").equals(string(queue, "stationUid"))
                        && other.get("currentStatus").getAsInt() == 0) {
                    waiting++;
                }
            }
        }
        reply.addProperty("waitQueue", waiting);
        reply.addProperty("showQueueAfter", station.get("show_queue_after").getAsInt());
        JsonObject invoice = invoiceOf(queue);
        reply.addProperty("paymentRef", invoice == null ? "" : string(invoice, "payment_ref"));
        reply.addProperty("paymentStatus", invoice == null ? 0 : invoice.get("paid").getAsBoolean() ? 2 : 1);
        reply.addProperty("grandTotal", invoice == null ? 0 : grandTotal(invoice));
        reply.addProperty("grandTotalText", invoice == null ? "" : money(grandTotal(invoice)));
        reply.addProperty("qr_show_flag", status == 0 || status == 1);
        reply.addProperty("qr_url", "https://api1-portal.example/HospitalCore/QR/" + string(queue, "queueCode") + ".png");
        reply.addProperty("qr_remark_message", "Show this code at " + string(station, "room") + ".");
        reply.add("lstStation", queue.getAsJsonArray("stations").deepCopy());
        return reply;
    }

    private JsonObject ownQueue(JsonObject user, String queueCode) {
        JsonObject queue = queue(queueCode);
        return queue != null && queue.get("user_id").getAsInt() == userId(user) ? queue : null;
    }

    JsonObject queueDetail(JsonObject user, JsonObject body) {
        JsonObject queue = ownQueue(user, string(body, "queue_code"));
        return queue == null ? reply("1000", "No such queue.") : queueReply(queue);
    }

    /** A queue printed at the hospital's kiosk, taken into the user's tickets by the queue id of its QR code. */
    JsonObject queueFromQr(JsonObject user, JsonObject body) {
        String queueId = string(body, "queue_id");
        for (JsonObject queue : queues) {
            if (!queueId.isEmpty() && string(queue, "queue_id").equals(queueId)) {
                int owner = queue.get("user_id").getAsInt();
                if (owner != 0 && owner != userId(user)) {
                    return reply("1006", "This queue belongs to another user.");
                }
                queue.addProperty("user_id", userId(user));
                return queueReply(queue);
            }
        }
        return reply("1000", "No such queue.");
    }

    /** The user's queues still running, and finished ones with a bill to pay. */
    JsonObject queueList(JsonObject user, JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonObject queue : queues) {
            int status = queue.get("currentStatus").getAsInt();
            JsonObject invoice = invoiceOf(queue);
            if (queue.get("user_id").getAsInt() == userId(user)
                    && (status == 0 || status == 1 || status == 92 || invoice != null && !invoice.get("paid").getAsBoolean())) {
                JsonObject item = queueReply(queue);
                item.remove("return_code");
                item.remove("return_message");
                list.add(item);
            }
        }
        JsonObject reply = ok();
        reply.add("lstQueue", list);
        return reply;
    }

    /** Only a waiting queue can be cancelled. */
    JsonObject cancelQueue(JsonObject user, JsonObject body) {
        JsonObject queue = ownQueue(user, string(body, "queue_code"));
        if (queue == null) {
            return reply("1000", "No such queue.");
        }
        if (queue.get("currentStatus").getAsInt() != 0) {
            return reply("1008", "This queue can no longer be cancelled.");
        }
        queue.addProperty("currentStatus", 91);
        return ok();
    }

    // ---------------------------------------------------------------- appointments

    private JsonObject appointmentReply(JsonObject appointment) {
        JsonObject hospital = hospitals.get(string(appointment, "hospitalUid"));
        JsonObject station = find(hospital, "stations", string(appointment, "stationUid"));
        JsonObject shop = shop(string(hospital, "uid"));
        int status = appointment.get("status").getAsInt();
        JsonObject wrong = status == 1 ? checkConfirm(appointment) : null;
        if (wrong != null && string(wrong, "return_code").equals("1012")) {
            status = 0;
        }
        LocalDateTime submitted = LocalDateTime.parse(string(appointment, "submitted"));
        JsonObject reply = ok();
        reply.addProperty("uid", string(appointment, "appointmentUid"));
        reply.addProperty("hospitalUid", string(hospital, "uid"));
        reply.addProperty("hospitalName", string(shop, "board_name"));
        reply.addProperty("hospitalLogoUrl", string(shop, "board_picture_url"));
        reply.addProperty("province", string(hospital, "province"));
        reply.addProperty("stationUid", string(station, "uid"));
        reply.addProperty("stationName", string(station, "name"));
        reply.addProperty("appointmentDate", string(appointment, "date"));
        reply.addProperty("appointmentTimeSlot", string(appointment, "timeSlot"));
        reply.addProperty("submitDate", submitted.toLocalDate().toString());
        reply.addProperty("submitTime", submitted.toLocalTime().format(TIME));
        reply.addProperty("status", status);
        reply.addProperty("statusName", status == 0 ? "Booked" : status == 1 ? "Waiting for confirmation" : status == 2 ? "Confirmed"
                : status == 12 ? "Cancelled by patient" : "Cancelled by nurse");
        return reply;
    }

    JsonObject submitAppointment(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        JsonObject station = hospital == null ? null : find(hospital, "stations", string(body, "station_uid"));
        if (station == null) {
            return reply("1000", "No such station.");
        }
        String date = string(body, "appointment_date");
        String slot = string(body, "time_slot");
        if (!bookable(station, date) || !station.getAsJsonArray("time_slots").contains(new JsonPrimitive(slot))) {
            return reply("1007", "Appointments are not taken at this station on " + date + " " + slot + ".");
        }
        if (!freeSlots(string(hospital, "uid"), station, date).contains(slot)) {
            return reply("1002", "This time slot is full.");
        }
        JsonObject wrong = checkPatient(hospital, body);
        if (wrong != null) {
            return wrong;
        }
        for (JsonObject other : appointments) {
            if (other.get("user_id").getAsInt() == userId(user) && string(other, "stationUid").equals(string(station, "uid"))
                    && string(other, "date").equals(date) && other.get("status").getAsInt() == 1) {
                return reply("1007", "You already have an appointment at this station on " + date + ".");
            }
        }
        JsonObject appointment = new JsonObject();
        appointment.addProperty("appointmentUid", "APT-" + (++sequence));
        appointment.addProperty("user_id", userId(user));
        appointment.addProperty("hospitalUid", string(hospital, "uid"));
        appointment.addProperty("stationUid", string(station, "uid"));
        appointment.addProperty("date", date);
        appointment.addProperty("timeSlot", slot);
        appointment.addProperty("status", 1);
        appointment.addProperty("submitted", LocalDateTime.now().withNano(0).toString());
        for (String field : new String[] {"patient_type", "id_card", "name", "hn", "phone", "comment"}) {
            appointment.addProperty(field, string(body, field));
        }
        appointments.add(appointment);
        return appointmentReply(appointment);
    }

    /** The user's appointments still waiting for confirmation whose time has not passed, soonest first. */
    JsonObject myAppointments(JsonObject user, JsonObject body) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject appointment : appointments) {
            if (appointment.get("user_id").getAsInt() == userId(user) && appointment.get("status").getAsInt() == 1
                    && !"1011".equals(string(checkConfirm(appointment) == null ? ok() : checkConfirm(appointment), "return_code"))) {
                mine.add(appointment);
            }
        }
        mine.sort(Comparator.comparing((JsonObject a) -> string(a, "date")).thenComparing(a -> string(a, "timeSlot")));
        JsonArray list = new JsonArray();
        for (JsonObject appointment : mine) {
            JsonObject item = appointmentReply(appointment);
            item.remove("return_code");
            item.remove("return_message");
            list.add(item);
        }
        JsonObject reply = ok();
        reply.add("appointments", list);
        return reply;
    }

    private JsonObject ownAppointment(JsonObject user, JsonObject body) {
        JsonObject appointment = appointment(string(body, "appointment_uid"));
        return appointment != null && appointment.get("user_id").getAsInt() == userId(user) ? appointment : null;
    }

    /** Why the appointment can't be confirmed now, or null: it must wait for confirmation, inside its window. */
    private JsonObject checkConfirm(JsonObject appointment) {
        if (appointment.get("status").getAsInt() != 1) {
            return reply("1008", "This appointment is no longer waiting for confirmation.");
        }
        JsonObject station = find(hospitals.get(string(appointment, "hospitalUid")), "stations", string(appointment, "stationUid"));
        LocalDate date = LocalDate.parse(string(appointment, "date"));
        String slot = string(appointment, "timeSlot");
        LocalDateTime end = date.atTime(LocalTime.parse(slot.substring(slot.indexOf('-') + 1)));
        LocalDateTime opens = date.minusDays(station.get("confirm_advance_days").getAsInt()).atStartOfDay();
        if (LocalDateTime.now().isAfter(end)) {
            return reply("1011", "The time to confirm this appointment has passed.");
        }
        if (LocalDateTime.now().isBefore(opens)) {
            return reply("1012", "Confirmation opens on " + opens.toLocalDate() + ".");
        }
        return null;
    }

    JsonObject checkConfirmAppointment(JsonObject user, JsonObject body) {
        JsonObject appointment = ownAppointment(user, body);
        if (appointment == null) {
            return reply("1000", "No such appointment.");
        }
        JsonObject wrong = checkConfirm(appointment);
        return wrong == null ? ok() : wrong;
    }

    /** A confirmed appointment becomes a queue at its station. */
    JsonObject confirmAppointment(JsonObject user, JsonObject body) {
        JsonObject appointment = ownAppointment(user, body);
        if (appointment == null) {
            return reply("1000", "No such appointment.");
        }
        JsonObject wrong = checkConfirm(appointment);
        if (wrong != null) {
            return wrong;
        }
        JsonObject station = find(hospitals.get(string(appointment, "hospitalUid")), "stations", string(appointment, "stationUid"));
        JsonObject details = appointment.deepCopy();
        details.addProperty("appointmentDate", string(appointment, "date"));
        details.addProperty("appointmentTimeSlot", string(appointment, "timeSlot"));
        JsonObject queue = newQueue(user, string(appointment, "hospitalUid"), station, details);
        appointment.addProperty("status", 2);
        appointment.addProperty("queueCode", string(queue, "queueCode"));
        JsonObject reply = ok();
        reply.addProperty("queueCode", string(queue, "queueCode"));
        return reply;
    }

    JsonObject cancelAppointment(JsonObject user, JsonObject body) {
        JsonObject appointment = ownAppointment(user, body);
        if (appointment == null) {
            return reply("1000", "No such appointment.");
        }
        if (appointment.get("status").getAsInt() != 1) {
            return reply("1008", "This appointment can no longer be cancelled.");
        }
        appointment.addProperty("status", 12);
        return ok();
    }

    JsonObject appointmentDetail(JsonObject user, JsonObject body) {
        JsonObject appointment = ownAppointment(user, body);
        return appointment == null ? reply("1000", "No such appointment.") : appointmentReply(appointment);
    }

    JsonObject checkStatusConfirm(JsonObject user, JsonObject body) {
        JsonObject appointment = ownAppointment(user, body);
        if (appointment == null) {
            return reply("1000", "No such appointment.");
        }
        int status = appointment.get("status").getAsInt();
        return status == 2 ? ok() : status == 1 ? reply("1014", "The appointment is not confirmed yet.")
                : reply("1008", "This appointment was cancelled.");
    }

    // ---------------------------------------------------------------- bills

    private JsonObject ownInvoice(JsonObject user, JsonObject body) {
        JsonObject invoice = invoices.get(string(body, "payment_ref"));
        return invoice != null && ownQueue(user, string(invoice, "queueCode")) != null ? invoice : null;
    }

    /** A bill as FinanceDetailResponse reads it. */
    JsonObject invoiceDetail(JsonObject user, JsonObject body) {
        JsonObject invoice = ownInvoice(user, body);
        if (invoice == null) {
            return reply("1000", "No such bill.");
        }
        JsonObject queue = queue(string(invoice, "queueCode"));
        JsonObject hospital = hospitals.get(string(queue, "hospitalUid"));
        JsonObject station = find(hospital, "stations", string(queue, "stationUid"));
        // total is what the bill asks to be paid (the payment page shows and charges it); the discount has its own field.
        double total = grandTotal(invoice);
        JsonArray items = new JsonArray();
        for (JsonElement item : invoice.getAsJsonArray("items")) {
            JsonObject line = item.getAsJsonObject().deepCopy();
            line.addProperty("total_text", money(line.get("total").getAsDouble()));
            items.add(line);
        }
        JsonObject reply = ok();
        reply.addProperty("customer_fullname", string(invoice, "customer_fullname"));
        reply.addProperty("discount", invoice.get("discount").getAsDouble());
        reply.addProperty("discount_text", money(invoice.get("discount").getAsDouble()));
        reply.addProperty("total", total);
        reply.addProperty("total_text", money(total));
        reply.addProperty("grand_total", grandTotal(invoice));
        reply.addProperty("grand_total_text", money(grandTotal(invoice)));
        reply.addProperty("grand_all_total", grandTotal(invoice));
        reply.addProperty("grand_all_total_text", money(grandTotal(invoice)));
        reply.addProperty("hospital_name", string(shop(string(hospital, "uid")), "board_name"));
        reply.addProperty("hospital_uid", string(hospital, "uid"));
        reply.addProperty("station_name", string(station, "name"));
        reply.addProperty("station_uid", string(station, "uid"));
        reply.addProperty("room_name", string(station, "room"));
        reply.addProperty("invoice_uid", string(invoice, "invoice_uid"));
        reply.addProperty("invoice_date", string(queue, "date"));
        reply.addProperty("admission_date", string(queue, "date"));
        reply.addProperty("ref_number", string(invoice, "payment_ref"));
        reply.addProperty("payment_ref", string(invoice, "payment_ref"));
        reply.addProperty("payment_status", invoice.get("paid").getAsBoolean() ? 2 : 1);
        reply.addProperty("payment_type", string(invoice, "payment_type"));
        reply.addProperty("payment_datetime", string(invoice, "payment_datetime"));
        reply.add("invoice_info_list", items);
        return reply;
    }

    JsonObject receiptDetail(JsonObject user, JsonObject body) {
        JsonObject invoice = ownInvoice(user, body);
        if (invoice == null) {
            return reply("1000", "No such bill.");
        }
        return invoice.get("paid").getAsBoolean() ? invoiceDetail(user, body) : reply("1015", "This bill is not paid yet.");
    }

    JsonObject bankList(JsonObject user, JsonObject body) {
        JsonObject hospital = hospital(body);
        if (hospital == null) {
            return reply("1000", "No such hospital.");
        }
        JsonObject reply = ok();
        reply.add("bank_list", hospital.getAsJsonArray("banks").deepCopy());
        return reply;
    }

    /**
     * A bill paid at a gateway (stub.server.card.Payments, whose stand-in gateways decline unless
     * tests approve): it must be the user's, unpaid, and the amount must cover it. A card is one the
     * user saved or a new one's token; a wallet must be linked.
     */
    JsonObject pay(JsonObject user, JsonObject body, String method) {
        JsonObject invoice = ownInvoice(user, body);
        if (invoice == null) {
            return reply("1000", "No such bill.");
        }
        if (invoice.get("paid").getAsBoolean()) {
            return reply("1016", "This bill is already paid.");
        }
        if (Replies.number(body, "price") + 0.005 < grandTotal(invoice)) {
            return reply("1017", "The amount does not cover the bill of " + money(grandTotal(invoice)) + ".");
        }
        String id = String.valueOf(userId(user));
        if (method.equals("omise") && Payments.of(server).card(id, string(body, "card_id")) == null && string(body, "omise_token").isEmpty()) {
            return reply("9990", "The card is not one of yours.");
        }
        if (method.equals("truemoney") && !CardRoutes.walletLinked(server, id)) {
            return reply("9014", "Link your TrueMoney Wallet first.");
        }
        Payments.Transaction transaction = open(method, invoice, id);
        if (method.equals("linepay")) {
            JsonObject reply = ok();
            reply.addProperty("transaction_id", transaction.id);
            reply.addProperty("payment_url_app", Payments.pageUrl(transaction));
            reply.addProperty("payment_url_web", Payments.pageUrl(transaction));
            return reply;
        }
        return Payments.of(server).settle(transaction) ? ok() : reply(method.equals("omise") ? "9958" : "9014", "The payment was declined.");
    }

    private Payments.Transaction open(String method, JsonObject invoice, String userId) {
        return Payments.of(server).open(method, string(invoice, "payment_ref"), userId, grandTotal(invoice), "", () -> {
            invoice.addProperty("paid", true);
            invoice.addProperty("payment_type", method);
            invoice.addProperty("payment_datetime", LocalDateTime.now().withNano(0).toString());
        });
    }
}
