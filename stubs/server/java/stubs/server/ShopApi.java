// Stand-in for the shop's HTTP API: answers every call of the app's InstashopRetrofitApi (paths below
// /api/v2.22/) from in-memory state (users, tokens, SMS codes, addresses, carts, orders, balances,
// likes, ratings, devices) seeded from stubs/server/data.json. Money is in tenge, times in the seed's zone.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.regex.*;

import static stubs.server.StubServers.*;

/**
 * An in-memory shop server that answers the app's calls from state seeded by the constructor.
 * handle dispatches on "METHOD path": first through a fixed switch, then through path patterns for
 * catalogue, delivery hours, products, cart lines and orders. Each user keeps a cart of Lines.
 * confirm moves one store's lines into a shipment (Sh) of a new order and freezes their prices. A
 * shipment's status is never stored: it is derived from now() and its delivery window. Store
 * balances change only through credit, which also records a transaction, and all state is guarded
 * by the one synchronized handle.
 */
final class ShopApi {
	/**
	 * SLOT is the "yyyy-MM-dd HH:mm" form of window starts that clients send back in deliver_at;
	 * DAY gives Russian day-and-month names.
	 */
	private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), HM = DateTimeFormatter.ofPattern("HH:mm"),
			DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"), DAY = DateTimeFormatter.ofPattern("d MMMM", new Locale("ru"));
	/**
	 * CATALOG groups: 1 store id, 2 department (a numeric id, a negative special or a brand name),
	 * 3 optional shelf, 4 optional section, which is only allowed after a shelf.
	 */
	private static final Pattern CATALOG = Pattern.compile("stores/(\\d+)/departments/([^/]+)(?:/shelves/(-?\\d+)(?:/sections/(-?\\d+))?)?"),
			HOURS = Pattern.compile("stores/(\\d+)/delivery_hours"), PRODUCT = Pattern.compile("products/(\\d+)(/like)?"),
			ITEM = Pattern.compile("order_items/(\\d+)"), ORDER = Pattern.compile("orders/([^/]+)/(detail|cancel|reorder|get_payment|set_binding|set_payment)");
	/**
	 * addresses and updateUser copy only these form fields; any other field in the request is
	 * ignored.
	 */
	private static final String[] ADDRESS_KEYS = {"city", "street", "house", "zip", "block", "appartment", "address_type"},
			USER_KEYS = {"first_name", "last_name", "email", "mobile", "work_company", "work_street", "work_bank", "work_bin", "work_bik", "work_iik"};
	/**
	 * Keyed by the values status() returns; cancel also reads it to name the status that blocks a
	 * cancel.
	 */
	private static final JsonObject TITLES = o("placed", "Заказ принят", "packing", "Заказ собирается", "in_transit", "Курьер в пути",
			"completed", "Заказ доставлен", "canceled", "Заказ отменён");

	/**
	 * Pending SMS codes, keyed by the mobile's digits; authPhone removes an entry only after its
	 * code is used successfully.
	 */
	final Map<String, String> sms = new HashMap<>();
	private final JsonObject seed, city, delivery;
	private final ZoneId tz;
	private final Random rnd = new SecureRandom();
	/**
	 * Zips keep seed order, so nearestZip breaks distance ties in favour of the zip listed first.
	 */
	private final Map<String, JsonObject> zips = new LinkedHashMap<>();
	/**
	 * products holds every store's products by product id, each one annotated by index() with its
	 * store, department, shelf and section.
	 */
	private final Map<Long, JsonObject> stores = new LinkedHashMap<>(), products = new LinkedHashMap<>(), pays = new HashMap<>(), cats = new LinkedHashMap<>();
	private final List<U> users = new ArrayList<>();
	/**
	 * Every issued token maps to its user; nothing here ever removes one, so earlier tokens stay
	 * valid after a new sign-in.
	 */
	private final Map<String, U> tokens = new HashMap<>();
	/**
	 * Like counts per product across all users, kept up to date by the toggle in product().
	 */
	private final Map<Long, Integer> likes = new HashMap<>();
	/**
	 * The zip used by ping when the request names no zip or an unknown one.
	 */
	private String defaultZip;
	/** How far the server's clock runs ahead of the real one (StubServers.passTime). */
	Duration ahead = Duration.ZERO;
	/**
	 * One counter supplies the ids of addresses, lines, shipments and score requests, so these ids
	 * never collide with one another; order numbers come from orderSeq instead.
	 */
	private long seq = 1000;
	private int orderSeq = 100000;

	/**
	 * pwd stays null for users created by phone, so sign_in always rejects them; old marks seeded
	 * users to whom auth_phone sends no code.
	 */
	static final class U {
		long id;
		String pwd;
		boolean old;
		/**
		 * Profile fields, which userJson copies before adding its own fields.
		 */
		final JsonObject d = o("is_adult", false);
		final List<JsonObject> addr = new ArrayList<>(), cards = new ArrayList<>(), tx = new ArrayList<>(), scores = new ArrayList<>();
		final Map<Long, Double> bal = new LinkedHashMap<>();
		final List<Line> cart = new ArrayList<>();
		final List<Ord> orders = new ArrayList<>();
		final Set<Long> liked = new LinkedHashSet<>();
		/**
		 * Most recently viewed first; product() trims the list to 20.
		 */
		final LinkedList<Long> viewed = new LinkedList<>();
		/**
		 * invites keeps each invited email once, in the order sent; coupons holds the codes this
		 * user has already activated.
		 */
		final Set<String> invites = new LinkedHashSet<>(), coupons = new HashSet<>();
		/**
		 * Per device id: its push token and whether push is enabled.
		 */
		final Map<String, JsonObject> devices = new HashMap<>();
	}

	/**
	 * A cart or ordered line. price counts only once the line is ordered (set by confirm or the
	 * seed); cart lines are priced live through price().
	 */
	static final class Line {
		final long id, store, product;
		double qty, price;
		String note;

		Line(long id, long store, long product) {
			this.id = id;
			this.store = store;
			this.product = product;
		}
	}

	static final class Ord {
		String id, mobile, instructions;
		JsonObject addr;
		final List<Sh> sh = new ArrayList<>();
	}

	/** One store's part of an order; unless canceled, its status follows the clock around its delivery window. */
	static final class Sh {
		/**
		 * pay is a pay system id; paid is what was taken from the store balance, non-zero only for
		 * the score pay type; at is the start of the delivery window.
		 */
		long id, store, pay;
		String binding;
		boolean canceled;
		ZonedDateTime at;
		List<Line> lines;
		JsonObject rating;
		double paid;
	}

	/**
	 * Stores and products must be indexed before users, because seeded orders look up product
	 * prices. Addresses must come before orders, because each seeded order takes the user's first
	 * address.
	 */
	ShopApi(JsonObject seed) {
		this.seed = seed;
		city = seed.getAsJsonObject("city");
		delivery = seed.getAsJsonObject("delivery");
		tz = ZoneId.of(s(delivery, "tz"));
		for (JsonObject z : objs(seed, "zips")) {
			zips.put(s(z, "zip"), z);
			// The first zip is the default unless a later one is marked default; if several are
			// marked, the last of them wins.
			if (defaultZip == null || b(z, "default")) defaultZip = s(z, "zip");
		}
		for (JsonObject c : objs(seed, "categories")) cats.put(lg(c, "id"), c);
		for (JsonObject p : objs(seed, "pay_systems")) pays.put(lg(p, "id"), p);
		for (JsonObject st : objs(seed, "stores")) {
			stores.put(lg(st, "id"), st);
			for (JsonObject de : objs(st, "departments")) {
				for (JsonObject sh : objs(de, "shelves"))
					for (JsonObject se : objs(sh, "sections"))
						for (JsonObject p : objs(se, "products")) index(p, st, de, sh, se);
				// a department without shelves holds its products itself: it is their shelf and section
				for (JsonObject p : objs(de, "products")) index(p, st, de, de, de);
			}
		}
		// newUser assigns the next free id, but the seed's own id then replaces it.
		for (JsonObject j : objs(seed, "users")) {
			U u = newUser();
			u.id = lg(j, "id");
			u.pwd = s(j, "password");
			u.old = b(j, "old");
			for (String k : new String[]{"first_name", "last_name", "email", "mobile", "zip"}) u.d.addProperty(k, s(j, k));
			u.d.addProperty("is_adult", b(j, "adult"));
			u.cards.addAll(objs(j, "cards"));
			// Keys are store ids as strings; each amount is credited with a top-up transaction.
			if (j.has("balances"))
				for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("balances").entrySet())
					credit(u, Long.parseLong(e.getKey()), e.getValue().getAsDouble(), "Пополнение счёта");
			for (JsonObject a : objs(j, "addresses")) {
				// Seeded addresses get fresh ids from seq and are geocoded like saved ones.
				a.addProperty("id", ++seq);
				locate(a);
				u.addr.add(a);
			}
			for (JsonObject oj : objs(j, "orders")) {
				Ord od = new Ord();
				od.id = String.valueOf(++orderSeq);
				od.addr = u.addr.get(0);
				Sh sh = new Sh();
				sh.id = ++seq;
				sh.store = lg(oj, "store");
				sh.pay = lg(oj, "pay");
				// Seeded shipments are set at 14:00 on the day days_ago days before today, so
				// status() shows them as completed unless days_ago is 0 and 14:00 has not yet
				// passed.
				sh.at = now().toLocalDate().minusDays(lg(oj, "days_ago")).atTime(14, 0).atZone(tz);
				sh.lines = new ArrayList<>();
				for (JsonElement it : oj.getAsJsonArray("items")) {
					// Each item is a [product id, quantity] pair; the price is frozen at the
					// product's current price.
					Line l = new Line(++seq, sh.store, it.getAsJsonArray().get(0).getAsLong());
					l.qty = it.getAsJsonArray().get(1).getAsDouble();
					l.price = price(products.get(l.product));
					sh.lines.add(l);
				}
				od.sh.add(sh);
				u.orders.add(od);
			}
		}
	}

	/**
	 * Writes the ids and names of `where` (store, department, shelf, section, in that order) into
	 * the product object itself. For a department without shelves the department is passed three
	 * times, so its products have shelf == dept.
	 */
	private void index(JsonObject p, JsonObject... where) {
		String[] keys = {"store", "dept", "shelf", "section"};
		for (int i = 0; i < keys.length; i++) {
			p.addProperty(keys[i], lg(where[i], "id"));
			p.addProperty(keys[i] + "_name", s(where[i], "name"));
		}
		products.put(lg(p, "id"), p);
	}

	synchronized JsonElement handle(Req r) {
		switch (r.method + " " + r.path) {
			// result 2 means an invalid email, 1 an email already taken, 0 a free one.
			case "POST email": return o("result", !validEmail(r.get("user[email]")) ? 2 : byEmail(r.get("user[email]")) != null ? 1 : 0);
			case "POST auth_phone": return authPhone(r);
			case "POST sign_in": {
				U u = byEmail(r.get("email"));
				// The same error covers an unknown email, a user without a password and a wrong
				// password; every success issues a new token.
				return u == null || u.pwd == null || !u.pwd.equals(r.get("password")) ? o("error", "Неверный email или пароль") : userJson(u, newToken(u));
			}
			case "POST sign_up": return signUp(r);
			case "POST forgot_password":
				if (byEmail(r.get("user[email]")) == null) return o("error", "Пользователь с таким email не найден");
				System.out.println("[stub-shop] password reset link sent to " + r.get("user[email]"));
				return o("message", "Ссылка для смены пароля отправлена на " + r.get("user[email]"));
			case "POST addresses": return addresses(r);
			case "POST userUpdate": return updateUser(r);
			case "GET clients/ping": return ping(r);
			case "GET clients/zip": return nearestZip(D(r, "latitude"), D(r, "longitude"));
			case "GET special": {
				JsonArray out = new JsonArray();
				// Keeps only the special departments (negative ids), which departments() lists
				// only when they have products.
				for (JsonElement e : departments(store(L(r, "store_id")), user(r)))
					if (lg(e.getAsJsonObject(), "id") < 0) out.add(o("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name")));
				return out;
			}
			case "GET searches": return search(r);
			case "POST clients/set_binding":
				auth(r);
				store(L(r, "store_id"));
				// Only answers a URL; no card is added to the user's cards by this call.
				return o("url", "https://store.example/pay/binding/" + Long.toHexString(rnd.nextLong()));
			case "GET clients/get_bindings": return el(auth(r).cards);
			case "GET clients/unbind_card": {
				U u = auth(r);
				store(L(r, "store_id"));
				// card() gives null for an unknown binding, and remove(null) then returns false,
				// which gives the 404.
				if (!u.cards.remove(card(u, need(r, "binding_id")))) throw new Fail(404, "Карта не найдена");
				return el(u.cards);
			}
			case "POST clients/set_coupon": return coupon(r);
			case "POST clients/balans": {
				U u = auth(r);
				// Transactions are listed only when view_transaction is "true", filtered by store
				// and newest first, because credit inserts at the front.
				if (!Boolean.parseBoolean(r.get("view_transaction"))) return o("user_balans", balances(u));
				List<JsonObject> list = new ArrayList<>();
				for (JsonObject t : u.tx) if (lg(t, "store_id") == L(r, "store_id")) list.add(t);
				return o("user_balans", balances(u), "transaction", o("transactions", list));
			}
			case "GET clients/invites": {
				List<JsonObject> list = new ArrayList<>();
				for (String e : auth(r).invites) list.add(o("email", e, "status", byEmail(e) != null ? "Зарегистрирован" : "Приглашение отправлено"));
				return o("invited_users", list);
			}
			case "POST clients/send_invite": return invite(r);
			case "POST clients/refer": {
				// The code follows from the user id: id 7 gives "REF1007".
				String code = "REF" + (1000 + auth(r).id);
				return o("refer_code", code, "refer_url", "https://store.example/invite/" + code);
			}
			case "POST clients/score": return el(auth(r).scores);
			case "POST clients/add_score": return addScore(r);
			case "GET cart": return cart(auth(r));
			case "POST orders": {
				U u = auth(r);
				// Pages are 1-based, 5 orders each, newest first. With 12 orders, page 1 covers
				// indexes 11 down to 7, page 3 covers 1 and 0, and count_page is (12+4)/5 = 3.
				int page = (int) L(r, "page"), n = u.orders.size();
				List<JsonObject> list = new ArrayList<>();
				for (int i = n - 1 - (page - 1) * 5; i >= 0 && i > n - 1 - page * 5; i--) list.add(placed(u, u.orders.get(i)));
				return o("orders", list, "count_page", (n + 4) / 5);
			}
			case "POST order_items": return addItem(r);
			// Order id 0 stands for the cart throughout this API.
			case "POST orders/0/validate": return validate(r);
			case "PUT orders/0/confirm": return confirm(r);
			case "POST pay_system": return storePaySystems(r);
			case "GET feedback/get": {
				Sh sh = shipment(auth(r), L(r, "shipment_id"));
				return sh.rating != null ? sh.rating : o("rating", 0);
			}
			case "POST feedback": {
				Sh sh = shipment(auth(r), L(r, "shipment_id"));
				// The rating is rounded before the range check: 4.5 becomes 5, and 0.4 becomes 0
				// and is rejected.
				long rating = Math.round(D(r, "rating"));
				if (!status(sh).equals("completed")) throw new Fail(422, "Оценить можно только доставленный заказ");
				if (rating < 1 || rating > 5) throw new Fail(422, "Оценка от 1 до 5");
				sh.rating = o("rating", rating, "text_shopper", r.get("text_shopper"), "text_courier", r.get("text_courier"), "text_app", r.get("text_app"));
				return o();
			}
			case "PUT clients/register_device_token":
				auth(r).devices.put(need(r, "device_id"), o("push_token", r.get("push_token"), "enabled", 1));
				return o();
			case "PUT clients/register_enable_push":
				// Creates the device entry if the device has no token registered; enable_push is
				// stored as a number.
				auth(r).devices.computeIfAbsent(need(r, "device_id"), k -> new JsonObject()).addProperty("enabled", L(r, "enable_push"));
				return o();
			case "PUT clients/remove_device_token":
				auth(r).devices.remove(need(r, "device_id"));
				return o();
			default:
		}
		// Reached only when no switch case returned.
		Matcher m;
		boolean get = r.method.equals("GET");
		if (get && (m = CATALOG.matcher(r.path)).matches()) {
			// A missing shelf or section becomes 0, which filter treats as "any". The depth of the
			// answer follows the path: without a shelf it gives shelves, with a shelf only it
			// gives sections, and with both it gives products.
			long sid = lg(store(Long.parseLong(m.group(1))), "id"), shelf = m.group(3) == null ? 0 : Long.parseLong(m.group(3));
			List<JsonObject> list = filter(sid, m.group(2), shelf, m.group(4) == null ? 0 : Long.parseLong(m.group(4)), user(r));
			return m.group(3) == null ? shelves(list, user(r)) : m.group(4) == null ? sections(list, user(r)) : productsJson(list, user(r));
		}
		if (get && (m = HOURS.matcher(r.path)).matches()) return deliveryHours(r, store(Long.parseLong(m.group(1))));
		if (get && (m = PRODUCT.matcher(r.path)).matches()) return product(r, Long.parseLong(m.group(1)), m.group(2) != null);
		if (r.method.equals("POST") && (m = ITEM.matcher(r.path)).matches()) return editItem(r, Long.parseLong(m.group(1)));
		// Matches any method; order() then picks the action by method and action together.
		if ((m = ORDER.matcher(r.path)).matches()) return order(r, m.group(1), m.group(2));
		throw new Fail(404, "Нет такого метода: " + r.method + " " + r.path);
	}

	// ---- auth and profile ----

	private JsonElement authPhone(Req r) {
		// Works in two steps: without a code it sends an SMS code, and with one it checks the code
		// and signs the user in, or creates the user.
		String mobile = digits(r.get("mobile")), code = r.get("code");
		if (mobile.length() < 10) return o("error", "Неверный номер телефона");
		U u = byMobile(mobile);
		if (code == null) {
			if (u != null && u.old) return o("type", "old");
			// Always four digits: 7 becomes "0007".
			String c = String.format("%04d", rnd.nextInt(10000));
			sms.put(mobile, c);
			System.out.println("[stub-shop] SMS code for +" + mobile + ": " + c);
			return o("type", u == null ? "registration" : "auth");
		}
		// With no code pending, sms.get gives null, so every code fails.
		if (!code.equals(sms.get(mobile))) return o("error", "Неверный код из SMS");
		if (u == null) {
			// The code is removed only on success, so after this error the same code can be sent
			// again together with first_name.
			if (blank(r.get("first_name"))) return o("error", "Номер не зарегистрирован");
			u = newUser();
			u.d.addProperty("mobile", mobile);
			u.d.addProperty("first_name", r.get("first_name"));
			u.d.addProperty("last_name", r.get("last_name"));
		}
		sms.remove(mobile);
		return userJson(u, newToken(u));
	}

	private JsonElement signUp(Req r) {
		String e = r.get("user[email]"), pwd = r.get("user[password]");
		// Checks run in this order, and the first that fails answers 422.
		if (!validEmail(e)) throw new Fail(422, "Неверный email");
		if (byEmail(e) != null) throw new Fail(422, "Этот email уже зарегистрирован");
		if (pwd == null || pwd.length() < 6) throw new Fail(422, "Пароль должен быть не короче 6 символов");
		U u = newUser();
		u.pwd = pwd;
		for (String k : new String[]{"email", "first_name", "last_name"}) u.d.addProperty(k, r.get("user[" + k + "]"));
		return userJson(u, newToken(u));
	}

	private JsonElement updateUser(Req r) {
		U u = auth(r);
		String email = r.get("user[email]"), mobile = digits(r.get("user[mobile]"));
		// A blank email passes. Otherwise it must be valid and not belong to another user; the
		// user's own current email is accepted.
		if (!blank(email) && (!validEmail(email) || byEmail(email) != null && byEmail(email) != u)) throw new Fail(422, "Этот email нельзя использовать");
		// byMobile never matches an empty number, so a request without a mobile passes this check.
		if (byMobile(mobile) != null && byMobile(mobile) != u) throw new Fail(422, "Этот номер уже зарегистрирован");
		// Only fields present in the request are overwritten; an empty value overwrites too.
		for (String k : USER_KEYS) if (r.get("user[" + k + "]") != null) u.d.addProperty(k, r.get("user[" + k + "]"));
		if (r.get("user[is_adult]") != null) u.d.addProperty("is_adult", Boolean.parseBoolean(r.get("user[is_adult]")));
		// Answers with the token the request used; no new token is issued.
		return userJson(u, r.get("token"));
	}

	private JsonElement addresses(Req r) {
		U u = auth(r);
		// A missing address[id] or an id of 0 creates a new address; any other id must be one of
		// this user's addresses.
		JsonObject old = r.get("address[id]") == null ? null : address(u, L(r, "address[id]"));
		if (r.get("address[id]") != null && L(r, "address[id]") != 0 && old == null) throw new Fail(404, "Адрес не найден");
		// Deleting without an id finds nothing to remove and answers the list unchanged.
		if ("delete".equals(r.get("act"))) {
			u.addr.remove(old);
			return el(u.addr);
		}
		// The edit works on a copy, so a failed check below leaves the stored address untouched.
		JsonObject a = old == null ? o("id", ++seq) : old.deepCopy();
		for (String k : ADDRESS_KEYS) if (r.get("address[" + k + "]") != null) a.addProperty(k, r.get("address[" + k + "]"));
		if (blank(s(a, "city")) || blank(s(a, "street")) || blank(s(a, "house"))) throw new Fail(422, "Укажите город, улицу и дом");
		locate(a);
		if (old == null) u.addr.add(a);
		else u.addr.set(u.addr.indexOf(old), a);
		return a;
	}

	/** Sets the geocode ("lat, lon") from the named addresses of the seed, else from the zip's centre; fills a missing zip. */
	private void locate(JsonObject a) {
		// Matches a seed geo entry by street and house, ignoring case and the trimmed street's
		// outer spaces.
		for (JsonObject g : objs(seed, "geo"))
			if (s(g, "street").equalsIgnoreCase(String.valueOf(s(a, "street")).trim()) && s(g, "house").equalsIgnoreCase(String.valueOf(s(a, "house")).trim())) {
				a.addProperty("geocode", d(g, "lat") + ", " + d(g, "lon"));
				// Fills in the zip only when it is blank; nearestZip can give "empty_zip" when the
				// point is outside every zip's radius.
				if (blank(s(a, "zip"))) a.addProperty("zip", s(nearestZip(d(g, "lat"), d(g, "lon")), "zip"));
				return;
			}
		// With an unknown zip, an edited address keeps the geocode it already had, since `a` is a
		// copy of the old one.
		JsonObject z = zips.get(s(a, "zip"));
		if (z != null) a.addProperty("geocode", d(z, "lat") + ", " + d(z, "lon"));
	}

	private JsonObject userJson(U u, String token) {
		// A copy, so the id, token and addresses added here never reach the stored profile.
		JsonObject j = u.d.deepCopy();
		j.add("id", el(u.id));
		j.addProperty("mobile", national(s(u.d, "mobile")));
		j.addProperty("token", token);
		// The store of the first shipment of the newest order, or 0 when the user has no orders.
		j.add("last_store_id", el(u.orders.isEmpty() ? 0 : u.orders.get(u.orders.size() - 1).sh.get(0).store));
		j.add("addresses", el(u.addr));
		return j;
	}

	// ---- city, stores, catalogue ----

	private JsonElement ping(Req r) {
		// A missing or unknown zip falls back to the default zip.
		JsonObject z = zips.containsKey(r.get("zip")) ? zips.get(r.get("zip")) : zips.get(defaultZip);
		if (r.get("store_id") != null) {
			JsonObject st = store(L(r, "store_id"));
			JsonArray words = new JsonArray();
			// The sort value is computed before the add, so words are numbered 1, 2, 3 and so on.
			for (JsonElement w : st.getAsJsonArray("words")) words.add(o("text", w, "sort", words.size() + 1));
			return o("store", storeJson(st, user(r), z, true), "search_words", words, "city", cityJson(z));
		}
		// Categories that have at least one store in the zip, once each, in seed order.
		Set<JsonObject> used = new LinkedHashSet<>();
		for (JsonObject c : cats.values())
			for (JsonElement id : z.getAsJsonArray("stores")) if (lg(store(id.getAsLong()), "category") == lg(c, "id")) used.add(c);
		return o("city", cityJson(z), "categories", used);
	}

	private JsonObject cityJson(JsonObject z) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement id : z.getAsJsonArray("stores")) list.add(storeJson(store(id.getAsLong()), null, z, false));
		return o("id", city.get("id"), "code", city.get("code"), "name", city.get("name"), "zip", z.get("zip"), "zip_name", z.get("zip_name"),
				"default_geocode", city.get("default_geocode"), "stores", list);
	}

	private JsonObject storeJson(JsonObject st, U u, JsonObject z, boolean full) {
		JsonArray fee = st.getAsJsonArray("fee"), sorts = new JsonArray();
		for (Map.Entry<String, JsonElement> e : st.getAsJsonObject("sorts").entrySet()) sorts.add(o("code", e.getKey(), "value", e.getValue()));
		// The first bookable slot is the same for every store; a store is enabled only if the zip
		// serves it, some slot is free and it isn't closed.
		ZonedDateTime next = nextSlot();
		JsonObject banner = st.has("banner") ? st.getAsJsonObject("banner") : new JsonObject();
		// fee is [base fare, reduced fare, threshold], the same layout totals() uses.
		JsonObject j = o("id", st.get("id"), "code", st.get("code"), "name", st.get("name"), "description", "Минимальная сумма заказа " + money(d(st, "minimum")),
				"store_category_id", st.get("category"), "store_category_name", cats.get(lg(st, "category")).get("name"),
				"enabled", served(z, lg(st, "id")) && next != null && !b(st, "closed"),
				"next_delivery_time", next == null ? null : o("display_name", slotName(next), "starts_at", dayName(next.toLocalDate()) + ": " + HM.format(next)),
				"background_color", st.get("color"), "time", st.get("time"),
				"delivery_fee", o("base_fare", fee.get(0), "reduced_fare", fee.get(1), "reduced_fare_threshold", fee.get(2)),
				"is_alcohol_shop", b(st, "alcohol"), "big_image_id", banner.get("id"), "big_image_name", banner.get("name"),
				"big_image_url", banner.get("url"), "big_image_link", banner.get("link"), "categories", Collections.singletonList(st.get("category")), "sorts", sorts);
		if (full) j.add("departments", departments(st, u));
		return j;
	}

	/** The store's departments, after the special ones that have products: -1 liked, -2 viewed, -3 on sale. */
	private JsonArray departments(JsonObject st, U u) {
		JsonArray out = new JsonArray();
		String[] specials = {"-1", "Избранное", "-2", "Вы смотрели", "-3", "Скидки"};
		for (int i = 0; i < specials.length; i += 2) {
			List<JsonObject> list = filter(lg(st, "id"), specials[i], 0, 0, u);
			// sort is the position in the output, so specials without products leave no gaps in
			// the numbering.
			if (!list.isEmpty()) out.add(o("id", Long.parseLong(specials[i]), "name", specials[i + 1], "sort", out.size() + 1, "shelves", new JsonArray(), "products", productsJson(list, u)));
		}
		for (JsonObject dep : objs(st, "departments")) {
			// Products whose shelf equals the department id belong to a department without shelves
			// (see index); they go in "products", and the rest are grouped into shelves.
			List<JsonObject> all = filter(lg(st, "id"), s(dep, "id"), 0, 0, u), own = new ArrayList<>();
			for (JsonObject p : all) if (lg(p, "shelf") == lg(dep, "id")) own.add(p);
			all.removeAll(own);
			out.add(o("id", dep.get("id"), "name", dep.get("name"), "sort", out.size() + 1,
					"shelves", shelves(all, u), "products", productsJson(own, u)));
		}
		return out;
	}

	/** Products of a store by department (its id, -1 liked, -2 viewed, -3 on sale, or a brand name), shelf and section (0: any). */
	private List<JsonObject> filter(long sid, String dept, long shelf, long section, U u) {
		// Text that isn't a number is treated as a brand name. 0 means any department and -3 means
		// on sale; other non-positive numbers, such as -4, match nothing.
		Long dep = dept.matches("-?\\d+") ? Long.valueOf(dept) : null;
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : products.values()) {
			long id = lg(p, "id");
			boolean in = lg(p, "store") == sid && (shelf <= 0 || lg(p, "shelf") == shelf) && (section <= 0 || lg(p, "section") == section);
			if (dep == null) in &= dept.equalsIgnoreCase(s(p, "brand"));
			else if (dep > 0) in &= lg(p, "dept") == dep;
			else if (dep == -1 || dep == -2) in &= u != null && (dep == -1 ? u.liked : u.viewed).contains(id);
			else in &= dep == 0 || dep == -3 && d(p, "disc") > 0;
			if (in) out.add(p);
		}
		return out;
	}

	private JsonArray shelves(List<JsonObject> list, U u) {
		JsonArray out = new JsonArray();
		// Shelves appear in the order products first show them, and each shelf lists its sections
		// and also all of its products.
		for (List<JsonObject> g : group(list, "shelf").values())
			out.add(o("id", g.get(0).get("shelf"), "name", g.get(0).get("shelf_name"), "department_id", g.get(0).get("dept"),
					"sections", sections(g, u), "products", productsJson(g, u)));
		return out;
	}

	private JsonArray sections(List<JsonObject> list, U u) {
		JsonArray out = new JsonArray();
		for (List<JsonObject> g : group(list, "section").values())
			out.add(o("id", g.get(0).get("section"), "name", g.get(0).get("section_name"), "products", productsJson(g, u)));
		return out;
	}

	private static Map<Long, List<JsonObject>> group(List<JsonObject> list, String key) {
		Map<Long, List<JsonObject>> g = new LinkedHashMap<>();
		for (JsonObject p : list) g.computeIfAbsent(lg(p, key), k -> new ArrayList<>()).add(p);
		return g;
	}

	private JsonArray productsJson(List<JsonObject> list, U u) {
		JsonArray a = new JsonArray();
		for (JsonObject p : list) {
			long id = lg(p, "id");
			// A disc of 0 means no discount. sale is the percentage off: price 200 with disc 150
			// gives round(100 - 75) = 25.
			double price = d(p, "price"), disc = d(p, "disc");
			a.add(o("id", id, "name", p.get("name"), "brand", p.get("brand"), "unit", p.has("unit") ? p.get("unit") : "шт",
					"unit_size", p.has("size") ? p.get("size") : 1, "unit_price", price, "discount_price", disc, "discount_text", p.get("disc_text"),
					"sale", disc > 0 ? Math.round(100 - disc * 100 / price) : 0, "currency", "₸",
					"out_of_stock", b(p, "out"), "preferred_qty", p.has("qty") ? p.get("qty") : 1, "bonus", d(p, "bonus"),
					"likes_count", likes.getOrDefault(id, 0), "liked", u != null && u.liked.contains(id),
					"shelf_id", p.get("shelf"), "shelf_name", p.get("shelf_name"), "category_id", p.get("section"), "category_name", p.get("section_name"),
					"department_id", p.get("dept"), "department_name", p.get("dept_name"),
					"panels", p.has("disc_text") ? Collections.singletonList(o("text", p.get("disc_text"))) : new JsonArray()));
		}
		return a;
	}

	private JsonElement product(Req r, long id, boolean like) {
		JsonObject p = products.get(id);
		if (p == null) throw new Fail(404, "Товар не найден");
		// Liking requires sign-in; a plain view is recorded only when a token is given.
		U u = like ? auth(r) : user(r);
		if (like) {
			// Toggles the like: a product already liked is unliked and its count drops by 1,
			// otherwise it is liked and its count rises by 1.
			boolean was = u.liked.remove(id);
			if (!was) u.liked.add(id);
			likes.merge(id, was ? -1 : 1, Integer::sum);
		} else if (u != null) {
			// Moves the product to the front of the viewed list and drops the oldest entry beyond
			// 20.
			u.viewed.remove(id);
			u.viewed.addFirst(id);
			if (u.viewed.size() > 20) u.viewed.removeLast();
		}
		return productsJson(Collections.singletonList(p), u).get(0);
	}

	/** Products whose name or brand holds the query (any case) or whose barcode is it, by section; or those of one section. */
	private JsonElement search(Req r) {
		long sid = lg(store(L(r, "store_id")), "id"), section = r.get("section_id") == null ? 0 : L(r, "section_id");
		U u = user(r);
		String q = String.valueOf(r.get("q")).trim().toLowerCase();
		List<JsonObject> hits = new ArrayList<>();
		// Department "0" means any department. An empty query hits nothing; a barcode must match
		// exactly.
		for (JsonObject p : filter(sid, "0", 0, section, u))
			if (!q.isEmpty() && (s(p, "name").toLowerCase().contains(q) || String.valueOf(s(p, "brand")).toLowerCase().contains(q) || q.equals(s(p, "barcode"))))
				hits.add(p);
		// Without a section the hits are grouped by section. With one, a single section object is
		// returned, named from its products even when nothing matched.
		if (section == 0) return sections(hits, u);
		List<JsonObject> all = filter(sid, "0", 0, section, u);
		return o("id", section, "name", all.isEmpty() ? null : all.get(0).get("section_name"), "products", productsJson(hits, u));
	}

	private JsonObject nearestZip(double lat, double lon) {
		JsonObject best = null;
		for (JsonObject z : zips.values())
			if (best == null || km(lat, lon, d(z, "lat"), d(z, "lon")) < km(lat, lon, d(best, "lat"), d(best, "lon"))) best = z;
		// Out of the delivery zone when there are no zips or the nearest zip centre is farther
		// than zip_radius_km.
		return best == null || km(lat, lon, d(best, "lat"), d(best, "lon")) > d(seed, "zip_radius_km") ? o("zip", "empty_zip", "zip_name", "Вне зоны доставки")
				: o("zip", best.get("zip"), "zip_name", best.get("zip_name"));
	}

	/**
	 * Haversine distance; 12742 km is twice the Earth's mean radius, and one degree of latitude
	 * comes to about 111 km.
	 */
	static double km(double lat1, double lon1, double lat2, double lon2) {
		double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
		return 12742 * Math.asin(Math.sqrt(a));
	}

	// ---- delivery time ----

	/** Every delivery window start of the seed's days and hours, from today on. */
	private List<ZonedDateTime> slots() {
		List<ZonedDateTime> out = new ArrayList<>();
		// Windows run from `from` while a whole step still fits before `to`. With from 9, to 21
		// and step 3, the starts are 9, 12, 15 and 18. Past windows of today are included, and
		// slotOk filters them out.
		for (int i = 0; i < lg(delivery, "days"); i++)
			for (long h = lg(delivery, "from"); h + lg(delivery, "step") <= lg(delivery, "to"); h += lg(delivery, "step"))
				out.add(now().toLocalDate().plusDays(i).atTime((int) h, 0).atZone(tz));
		return out;
	}

	private boolean slotOk(ZonedDateTime at) {
		// Bookable only at an exact window start that begins more than lead_hours from now. With
		// lead 2 at 10:30, the 12:00 window is too early and 15:00 is the next one.
		return at != null && slots().contains(at) && at.isAfter(now().plusHours(lg(delivery, "lead_hours")));
	}

	private ZonedDateTime nextSlot() {
		for (ZonedDateTime at : slots()) if (slotOk(at)) return at;
		return null;
	}

	private String dayName(LocalDate day) {
		long i = day.toEpochDay() - now().toLocalDate().toEpochDay();
		// The date counts from the server's date (now()); days after tomorrow show as "d MMMM" in
		// Russian.
		return i == 0 ? "Сегодня" : i == 1 ? "Завтра" : DAY.format(day);
	}

	private String slotName(ZonedDateTime at) {
		return dayName(at.toLocalDate()) + ", " + hours(at);
	}

	private String hours(ZonedDateTime at) {
		return HM.format(at) + " - " + HM.format(at.plusHours(lg(delivery, "step")));
	}

	private ZonedDateTime parseSlot(String s) {
		try {
			// Null or malformed text makes parse throw, which gives null here; slotOk then rejects
			// it.
			return LocalDateTime.parse(s, SLOT).atZone(tz);
		} catch (RuntimeException e) {
			return null;
		}
	}

	private JsonElement deliveryHours(Req r, JsonObject st) {
		// With an address_id the request needs sign-in, and the address's zip must serve the
		// store; an unknown address counts as not served. Without an address, a missing zip counts
		// as served and an unknown zip as not.
		boolean ok = r.get("address_id") == null ? r.get("zip") == null || served(zips.get(r.get("zip")), lg(st, "id"))
				: servedAt(address(auth(r), L(r, "address_id")), st);
		JsonArray fee = st.getAsJsonArray("fee"), out = new JsonArray();
		String info = ok ? "Доставка " + money(fee.get(1).getAsDouble()) + " при заказе от " + money(fee.get(2).getAsDouble()) : "Магазин не доставляет по этому адресу";
		Map<LocalDate, List<JsonObject>> days = new LinkedHashMap<>();
		for (ZonedDateTime at : slots())
			days.computeIfAbsent(at.toLocalDate(), k -> new ArrayList<>()).add(o("display_name", hours(at), "starts_at", SLOT.format(at),
					"price", money(fee.get(0).getAsDouble()), "info", info, "available", ok && slotOk(at)));
		for (Map.Entry<LocalDate, List<JsonObject>> e : days.entrySet())
			out.add(o("display", dayName(e.getKey()), "label", DAY.format(e.getKey()) + ", " + e.getKey().getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("ru")),
					"delivery_hours", e.getValue()));
		return out;
	}

	// ---- cart and orders ----

	private static double price(JsonObject p) {
		return d(p, "disc") > 0 ? d(p, "disc") : d(p, "price");
	}

	private static Map<Long, List<Line>> byStore(List<Line> lines) {
		Map<Long, List<Line>> g = new LinkedHashMap<>();
		// Stores keep the order in which their first line was added.
		for (Line l : lines) g.computeIfAbsent(l.store, k -> new ArrayList<>()).add(l);
		return g;
	}

	/** {goods, delivery fee} of one store's lines, at today's prices (cart) or at the prices they were ordered at. */
	private double[] totals(JsonObject st, List<Line> lines, boolean ordered) {
		double t = 0;
		for (Line l : lines) t += (ordered ? l.price : price(products.get(l.product))) * l.qty;
		JsonArray fee = st.getAsJsonArray("fee");
		// Goods at or above the threshold get the reduced fare. With fee [500, 0, 10000], 9999
		// pays 500 and 10000 pays 0.
		return new double[]{round2(t), fee.get(t >= fee.get(2).getAsDouble() ? 1 : 0).getAsDouble()};
	}

	/** Why a store's part of the cart can't be ordered now, or null. */
	private String cartError(JsonObject st, List<Line> lines) {
		// Checks run in order: stock, then the minimum sum, then whether any slot is free.
		for (Line l : lines) if (b(products.get(l.product), "out")) return "Нет в наличии: " + s(products.get(l.product), "name");
		double t = totals(st, lines, false)[0], min = d(st, "minimum");
		// With a minimum of 3000 and goods of 2450, the message asks for 550 ₸ more.
		if (t < min) return "Минимальная сумма заказа " + money(min) + ", добавьте ещё на " + money(min - t);
		return nextSlot() == null ? "Нет свободного времени доставки" : null;
	}

	/** One store of an order (sh) or of the cart (sh == null). */
	private JsonObject block(U u, long sid, List<Line> lines, Sh sh) {
		JsonObject st = stores.get(sid);
		// Only cart blocks are checked for errors; placed shipments show their derived status.
		String status = sh == null ? "cart" : status(sh), err = sh == null ? cartError(st, lines) : null;
		double[] t = totals(st, lines, sh != null);
		JsonArray items = new JsonArray(), receipt = new JsonArray();
		for (Line l : lines) {
			JsonObject p = products.get(l.product);
			double price = sh == null ? price(p) : l.price;
			// qty_picked is reported, equal to the ordered quantity, only once the shipment is
			// completed.
			items.add(o("id", l.id, "note", l.note, "status", status, "qty_picked", status.equals("completed") ? l.qty : null, "special_request", false,
					"price_ordered", price, "action_text", p.get("disc_text"), "qty_ordered", l.qty, "product", productsJson(Collections.singletonList(p), u).get(0)));
			receipt.add(o("title", p.get("name"), "info", num(l.qty) + " × " + money(price) + " = " + money(round2(l.qty * price))));
		}
		receipt.add(o("title", "Доставка", "info", money(t[1])));
		receipt.add(o("title", "Итого", "info", money(round2(t[0] + t[1]))));
		// A cart block shows the next free slot; an order block shows its own window.
		ZonedDateTime at = sh == null ? nextSlot() : sh.at;
		JsonObject text = sh != null ? o("type", status, "title", TITLES.get(status), "text", TITLES.get(status), "description", "Доставка: " + slotName(at))
				: o("type", err != null ? "fatal_error" : "success", "title", st.get("name"), "text", err != null ? err : "Ближайшая доставка: " + slotName(at));
		return o("id", sid, "name", st.get("name"), "status", status, "delivery_fee", t[1], "next_delivery_time", at == null ? null : slotName(at),
				"rounding_down_discount", "0", "background_color", st.get("color"), "minimum", num(d(st, "minimum")), "order_items", items,
				"order_delivery", o("delivery_option", o("window_starts_at", sh == null ? null : SLOT.format(sh.at)), "total_price", t[1], "status_text", text),
				"total_price", t[0], "chargeable_amount", round2(t[0] + t[1]), "shipment_id", sh == null ? 0 : sh.id,
				"payment", sh == null ? null : payJson(sh.pay), "binding", sh == null || sh.binding == null ? null : card(u, sh.binding),
				"shopper", sh == null || status.matches("placed|canceled") ? null : seed.get("shopper"), "webkassa", status.equals("completed") ? receipt : null);
	}

	private JsonObject orderJson(U u, String id, String status, JsonObject addr, List<JsonObject> blocks) {
		double t = 0, f = 0;
		for (JsonObject b : blocks) {
			t += d(b, "total_price");
			f += d(b, "delivery_fee");
		}
		return o("id", id, "status", status, "total_price", round2(t), "delivery_fee", round2(f), "chargeable_amount", round2(t + f),
				"order_price", round2(t + f), "rounding_down_discount", "0", "address", addr, "store", blocks, "orders_count", u.orders.size(),
				"last_order_id", u.orders.isEmpty() ? null : u.orders.get(u.orders.size() - 1).id, "order_delivery", o("total_price", round2(f)));
	}

	private JsonObject cart(U u) {
		List<JsonObject> blocks = new ArrayList<>();
		for (Map.Entry<Long, List<Line>> e : byStore(u.cart).entrySet()) blocks.add(block(u, e.getKey(), e.getValue(), null));
		// The cart is answered as order "0" with status "cart" and no address.
		return orderJson(u, "0", "cart", null, blocks);
	}

	private JsonObject placed(U u, Ord od) {
		List<JsonObject> blocks = new ArrayList<>();
		// The order takes the status of its first shipment that isn't canceled: [canceled, placed]
		// gives "placed"; it is "canceled" only when every shipment is.
		String status = "canceled";
		for (Sh sh : od.sh) {
			blocks.add(block(u, sh.store, sh.lines, sh));
			if (status.equals("canceled")) status = status(sh);
		}
		return orderJson(u, od.id, status, od.addr, blocks);
	}

	/** Placed until an hour before the delivery window, then packing, in transit during the window, completed after it. */
	private String status(Sh sh) {
		ZonedDateTime now = now();
		// With a 3-hour step and a window at 12:00: placed before 11:00, packing until 12:00, in
		// transit until 15:00, then completed.
		return sh.canceled ? "canceled" : now.isBefore(sh.at.minusHours(1)) ? "placed" : now.isBefore(sh.at) ? "packing"
				: now.isBefore(sh.at.plusHours(lg(delivery, "step"))) ? "in_transit" : "completed";
	}

	private JsonElement addItem(Req r) {
		U u = auth(r);
		String oid = r.get("order_item[order_id]");
		long sid = L(r, "order_item[store_id]"), pid = L(r, "order_item[product_variant_id]");
		double qty = D(r, "order_item[qty_ordered]");
		JsonObject p = products.get(pid);
		// Items can be added only to the cart, given as a blank order id or "0".
		if (!blank(oid) && !oid.equals("0")) throw new Fail(422, "Товары добавляются только в корзину");
		if (p == null || lg(p, "store") != sid) throw new Fail(404, "Товар не найден в этом магазине");
		if (b(p, "out") || qty <= 0) throw new Fail(422, b(p, "out") ? "Товара нет в наличии" : "Неверное количество");
		// Adding a product already in the cart increases that line's quantity instead of adding a
		// line.
		cartLine(u, sid, pid).qty += qty;
		return cart(u);
	}

	private Line cartLine(U u, long sid, long pid) {
		// Lines are matched by product alone; reorder relies on this too.
		for (Line l : u.cart) if (l.product == pid) return l;
		Line l = new Line(++seq, sid, pid);
		u.cart.add(l);
		return l;
	}

	/** Sets the line's quantity (0 removes it) and/or note; with neither, removes the line. */
	private JsonElement editItem(Req r, long id) {
		U u = auth(r);
		Line line = null;
		for (Line l : u.cart) if (l.id == id) line = l;
		if (line == null) throw new Fail(404, "Товара нет в корзине");
		String qty = r.get("order_item[qty_ordered]"), note = r.get("order_item[note]");
		if (note != null) line.note = note;
		// A quantity of 0 or less removes the line below; a value that isn't a number answers 400,
		// after any note has already been set.
		if (qty != null) line.qty = D(r, "order_item[qty_ordered]");
		if (qty == null && note == null || line.qty <= 0) u.cart.remove(line);
		return cart(u);
	}

	private JsonElement validate(Req r) {
		U u = auth(r);
		// address_id is required (400 without it); an unknown id yields "Выберите адрес доставки"
		// for every store.
		JsonObject a = address(u, L(r, "address_id"));
		JsonArray errors = new JsonArray();
		double t = 0, f = 0;
		for (Map.Entry<Long, List<Line>> e : byStore(u.cart).entrySet()) {
			JsonObject st = stores.get(e.getKey());
			String err = a == null ? "Выберите адрес доставки" : !servedAt(a, st) ? "Магазин не доставляет по этому адресу" : cartError(st, e.getValue());
			double[] tt = totals(st, e.getValue(), false);
			if (err != null) errors.add(o("store_id", e.getKey(), "text", err));
			// Stores with an error are left out of the totals.
			t += err != null ? 0 : tt[0];
			f += err != null ? 0 : tt[1];
		}
		return o("error", errors, "cart", o("total_price", round2(t), "chargeable_amount", round2(t + f), "delivery_fee", round2(f)));
	}

	/**
	 * Checks in order: the store, the address, whether the address is served, then the exact slot.
	 */
	private String slotError(JsonObject st, JsonObject a, String at) {
		return st == null ? "Магазин не найден" : a == null ? "Выберите адрес доставки" : !servedAt(a, st) ? "Магазин не доставляет по этому адресу"
				: !slotOk(parseSlot(at)) ? "Выбранное время доставки недоступно" : null;
	}

	/** Pay systems per store for the chosen delivery times ({"store id": "start"}), or the stores' errors. */
	private JsonElement storePaySystems(Req r) {
		U u = auth(r);
		JsonObject a = address(u, L(r, "address_id"));
		JsonArray ok = new JsonArray(), errors = new JsonArray();
		// The body's deliver_at maps store ids to "yyyy-MM-dd HH:mm"; a null value counts as an
		// unavailable time, and an unknown store id as "store not found".
		JsonObject at = r.body.has("deliver_at") ? r.body.getAsJsonObject("deliver_at") : new JsonObject();
		for (Map.Entry<String, JsonElement> e : at.entrySet()) {
			JsonObject st = stores.get(Long.parseLong(e.getKey()));
			String err = slotError(st, a, e.getValue().isJsonNull() ? null : e.getValue().getAsString());
			if (err != null) errors.add(o("store_id", Long.parseLong(e.getKey()), "text", err));
			else ok.add(o("store_id", st.get("id"), "pay_system_ar", paysFor(st, u)));
		}
		// One failing store makes the whole answer its error list.
		return errors.size() > 0 ? o("error", true, "error_text", errors) : ok;
	}

	/** Orders the cart's stores that have deliver_at[id] (the others stay in the cart) and answers the cart left. */
	private JsonElement confirm(Req r) {
		U u = auth(r);
		JsonObject a = address(u, L(r, "address_id"));
		if (a == null) return o("error", "Выберите адрес доставки");
		if (digits(r.get("mobile")).length() < 10) return o("error", "Укажите номер телефона");
		List<Sh> shs = new ArrayList<>();
		for (Map.Entry<Long, List<Line>> e : byStore(u.cart).entrySet()) {
			JsonObject st = stores.get(e.getKey());
			String at = r.get("deliver_at[" + e.getKey() + "]"), pay = r.get("pay_system_id[" + e.getKey() + "]");
			// Stores with no deliver_at entry are skipped, and their lines stay in the cart.
			if (at == null) continue;
			Sh sh = new Sh();
			sh.store = e.getKey();
			sh.at = parseSlot(at);
			sh.lines = e.getValue();
			sh.pay = pay == null ? 0 : Long.parseLong(pay);
			// A binding is kept only for a card pay system; an unknown pay id finds no type and
			// keeps none.
			sh.binding = "card".equals(s(pays.getOrDefault(sh.pay, o()), "type")) ? r.get("binding_id[" + e.getKey() + "]") : null;
			double[] t = totals(st, sh.lines, false);
			// The score pay type pays goods plus fee from the store balance.
			sh.paid = isScore(sh.pay) ? round2(t[0] + t[1]) : 0;
			String err = slotError(st, a, at);
			if (err == null) err = cartError(st, sh.lines);
			if (err == null && !st.getAsJsonArray("pay").contains(el(sh.pay))) err = "Выберите способ оплаты";
			if (err == null && sh.binding != null && card(u, sh.binding) == null) err = "Карта не найдена";
			if (err == null && u.bal.getOrDefault(sh.store, 0.0) < sh.paid) err = "Недостаточно средств на счёте магазина";
			// The first failing store aborts the whole request; nothing has changed yet, because
			// every change happens in the loop below, after all stores pass.
			if (err != null) return o("error", st.get("name").getAsString() + ": " + err);
			shs.add(sh);
		}
		if (shs.isEmpty()) return o("error", "Выберите время доставки");
		Ord od = new Ord();
		od.id = String.valueOf(++orderSeq);
		od.addr = a.deepCopy();
		od.mobile = r.get("mobile");
		od.instructions = r.get("instructions");
		for (Sh sh : shs) {
			sh.id = ++seq;
			// Prices are frozen at confirmation; these are the cart's own Line objects, so
			// removeAll takes exactly them out of the cart.
			for (Line l : sh.lines) l.price = price(products.get(l.product));
			if (sh.paid > 0) credit(u, sh.store, -sh.paid, "Оплата заказа №" + od.id);
			u.cart.removeAll(sh.lines);
			od.sh.add(sh);
		}
		u.orders.add(od);
		System.out.println("[stub-shop] order " + od.id + " placed for user " + u.id);
		return cart(u);
	}

	private JsonElement order(Req r, String id, String action) {
		U u = auth(r);
		Ord od = null;
		Sh sh = null;
		for (Ord x : u.orders) if (x.id.equals(id)) od = x;
		if (od == null) throw new Fail(404, "Заказ не найден");
		// A shipment is chosen by shipment_id when given, else by store_id; with neither, sh stays
		// null.
		for (Sh x : od.sh) if (r.get("shipment_id") != null ? x.id == L(r, "shipment_id") : r.get("store_id") != null && x.store == L(r, "store_id")) sh = x;
		// detail, and reorder with store_id 0, act on the whole order; reorder requires store_id
		// (400 without it).
		boolean all = action.equals("detail") || action.equals("reorder") && L(r, "store_id") == 0;
		if (sh == null && !all) throw new Fail(404, "Доставка не найдена");
		String status = sh == null ? null : status(sh);
		switch (r.method + " " + action) {
			case "POST detail": return placed(u, od);
			case "GET cancel":
				// Cancel is allowed only while placed, i.e. more than an hour before the window; a
				// balance payment is refunded.
				if (!status.equals("placed")) throw new Fail(422, "Заказ уже нельзя отменить: " + s(TITLES, status));
				sh.canceled = true;
				setPaid(u, od, sh, 0);
				return o();
			case "GET reorder":
				for (Sh x : od.sh)
					if (all || x == sh) for (Line l : x.lines) if (!b(products.get(l.product), "out")) cartLine(u, l.store, l.product).qty += l.qty;
				return cart(u);
			case "GET get_payment": return paysFor(stores.get(sh.store), u);
			case "POST set_payment": {
				long pay = L(r, "paySystemID");
				double[] t = totals(stores.get(sh.store), sh.lines, true);
				if (status.matches("completed|canceled")) return o("error", "Способ оплаты уже нельзя изменить");
				if (!stores.get(sh.store).getAsJsonArray("pay").contains(el(pay))) return o("error", "Этот способ оплаты недоступен");
				// The balance check applies only when nothing has been paid yet; if the balance
				// already paid, setPaid sees the same sum and changes nothing.
				if (isScore(pay) && sh.paid == 0 && u.bal.getOrDefault(sh.store, 0.0) < t[0] + t[1]) return o("error", "Недостаточно средств на счёте магазина");
				setPaid(u, od, sh, isScore(pay) ? round2(t[0] + t[1]) : 0);
				sh.pay = pay;
				// Leaving the card pay type drops the bound card.
				if (!"card".equals(s(pays.get(pay), "type"))) sh.binding = null;
				return o();
			}
			case "POST set_binding":
				// The card must belong to the user; the shipment's pay type isn't checked here.
				if (card(u, need(r, "binding_id")) == null) throw new Fail(422, "Карта не найдена");
				sh.binding = r.get("binding_id");
				return o("result", true);
			default: throw new Fail(405, "Неверный метод");
		}
	}

	/** Takes an order's payment from the store balance, or gives it back (paid 0). */
	private void setPaid(U u, Ord od, Sh sh, double paid) {
		// A refund of the old sum and a charge of the new one are recorded as separate
		// transactions: changing 3000 to 0 adds a single "+3000" refund.
		if (sh.paid == paid) return;
		if (sh.paid > 0) credit(u, sh.store, sh.paid, "Возврат за заказ №" + od.id);
		if (paid > 0) credit(u, sh.store, -paid, "Оплата заказа №" + od.id);
		sh.paid = paid;
	}

	private Sh shipment(U u, long id) {
		for (Ord od : u.orders) for (Sh sh : od.sh) if (sh.id == id) return sh;
		throw new Fail(404, "Доставка не найдена");
	}

	/** The store's pay systems; the card one once per bound card of the user (with its binding), or without one. */
	private JsonArray paysFor(JsonObject st, U u) {
		JsonArray a = new JsonArray();
		for (JsonElement id : st.getAsJsonArray("pay")) {
			JsonObject p = payJson(id.getAsLong());
			// With two bound cards, the card pay system appears twice, each time with its own
			// binding and masked number in the name.
			if (!"card".equals(s(p, "type")) || u.cards.isEmpty()) a.add(p);
			else for (JsonObject c : u.cards) a.add(o("pay_system_id", id, "name", s(p, "name") + " " + s(c, "masked_pan"), "type", "card", "binding", c));
		}
		return a;
	}

	private JsonObject payJson(long id) {
		JsonObject p = pays.getOrDefault(id, o());
		return o("pay_system_id", id, "name", p.get("name"), "type", p.get("type"));
	}

	private boolean isScore(long pay) {
		return "score".equals(s(pays.getOrDefault(pay, o()), "type"));
	}

	// ---- cards, balances, coupons, scores, invites ----

	private static JsonObject card(U u, String bindingId) {
		for (JsonObject c : u.cards) if (s(c, "binding_id").equals(bindingId)) return c;
		return null;
	}

	private void credit(U u, long sid, double sum, String what) {
		// Balances are kept rounded to 2 places; transactions are newest first, with sums shown as
		// "+500" or "-1250.5".
		u.bal.merge(sid, sum, (x, y) -> round2(x + y));
		u.tx.add(0, o("store_id", sid, "date", DATE.format(now()), "description", what, "sum", (sum >= 0 ? "+" : "") + num(sum)));
	}

	private JsonArray balances(U u) {
		JsonArray a = new JsonArray();
		for (Map.Entry<Long, Double> e : u.bal.entrySet()) a.add(o("store_id", e.getKey(), "store_name", stores.get(e.getKey()).get("name"), "balance", e.getValue()));
		return a;
	}

	private JsonElement coupon(Req r) {
		U u = auth(r);
		// The code is trimmed and upper-cased, so it matches only seed codes written in upper
		// case.
		String code = String.valueOf(r.get("coupon")).trim().toUpperCase(Locale.ROOT);
		for (JsonObject c : objs(seed, "coupons")) {
			if (!s(c, "code").equals(code)) continue;
			// Each code works once per user; add() fails on a repeat.
			if (!u.coupons.add(code)) return o("error", "Промокод уже активирован");
			credit(u, lg(c, "store"), d(c, "amount"), "Промокод " + code);
			return o("user_balans", balances(u), "message", "Промокод активирован: " + money(d(c, "amount")) + " на счёт " + s(stores.get(lg(c, "store")), "name"));
		}
		return o("error", "Промокод не найден");
	}

	/** A request to top up a store balance by invoice; needs the user's company details. */
	private JsonElement addScore(Req r) {
		U u = auth(r);
		JsonObject st = store(L(r, "store_id"));
		if (blank(s(u.d, "work_company")) || blank(s(u.d, "work_bin"))) throw new Fail(422, "Заполните реквизиты компании");
		if (D(r, "price") <= 0) throw new Fail(422, "Неверная сумма");
		// Only records an invoice request, newest first; the balance isn't credited here.
		u.scores.add(0, o("id", ++seq, "store_id", st.get("id"), "store_name", st.get("name"), "price", D(r, "price"), "date", DATE.format(now()),
				"status", "Ожидает оплаты", "link", "https://store.example/invoice/" + seq));
		return el(u.scores);
	}

	private JsonElement invite(Req r) {
		U u = auth(r);
		JsonArray emails = r.body.has("emails") && r.body.get("emails").isJsonArray() ? r.body.getAsJsonArray("emails") : new JsonArray();
		if (emails.size() == 0) return o("error", "Выберите хотя бы один контакт");
		// Every email is checked before any is stored, so one bad address stores none of them.
		for (JsonElement e : emails) if (!validEmail(e.getAsString())) return o("error", "Неверный email: " + e.getAsString());
		for (JsonElement e : emails) {
			u.invites.add(e.getAsString().trim());
			System.out.println("[stub-shop] invite sent to " + e.getAsString());
		}
		return o();
	}

	// ---- small helpers ----

	private ZonedDateTime now() {
		// Every status and slot calculation reads this clock, so advancing `ahead` moves shipments
		// through their statuses.
		return ZonedDateTime.now(tz).plus(ahead);
	}

	private U newUser() {
		U u = new U();
		// The new id is the highest existing id plus one; for seeded users the constructor then
		// replaces it with the seed's id.
		for (U x : users) u.id = Math.max(u.id, x.id);
		u.id++;
		users.add(u);
		return u;
	}

	private String newToken(U u) {
		// Two random longs in hex, up to 32 characters.
		String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
		tokens.put(t, u);
		return t;
	}

	private U user(Req r) {
		// null when the token is missing or unknown; auth turns that into a 401.
		return tokens.get(r.get("token"));
	}

	private U auth(Req r) {
		if (user(r) == null) throw new Fail(401, "Войдите в приложение снова");
		return user(r);
	}

	private U byEmail(String e) {
		// Matches the trimmed email ignoring case; a null email matches nobody.
		for (U u : users) if (e != null && e.trim().equalsIgnoreCase(s(u.d, "email"))) return u;
		return null;
	}

	private U byMobile(String m) {
		// Compares the last ten digits, so "+7 701 123 45 67" and "87011234567" both match
		// 7011234567; an empty number matches nobody.
		for (U u : users) if (!m.isEmpty() && national(m).equals(national(s(u.d, "mobile")))) return u;
		return null;
	}

	private static JsonObject address(U u, long id) {
		for (JsonObject a : u.addr) if (lg(a, "id") == id) return a;
		return null;
	}

	private JsonObject store(long id) {
		if (!stores.containsKey(id)) throw new Fail(404, "Магазин не найден");
		return stores.get(id);
	}

	private static boolean served(JsonObject zip, long sid) {
		// A null zip (an unknown zip code) serves no store.
		return zip != null && zip.getAsJsonArray("stores").contains(el(sid));
	}

	private boolean servedAt(JsonObject address, JsonObject st) {
		return address != null && served(zips.get(s(address, "zip")), lg(st, "id"));
	}

	private static List<JsonObject> objs(JsonObject j, String k) {
		List<JsonObject> out = new ArrayList<>();
		// A missing key gives an empty list.
		if (j.has(k)) for (JsonElement e : j.getAsJsonArray(k)) out.add(e.getAsJsonObject());
		return out;
	}

	private static String need(Req r, String k) {
		// A missing or blank parameter answers 400.
		if (blank(r.get(k))) throw new Fail(400, "Не указан параметр " + k);
		return r.get(k);
	}

	private static double D(Req r, String k) {
		try {
			return Double.parseDouble(need(r, k));
		} catch (NumberFormatException e) {
			throw new Fail(400, "Неверный параметр " + k);
		}
	}

	private static long L(Req r, String k) {
		// Truncates toward zero: "2.9" gives 2.
		return (long) D(r, k);
	}

	static String digits(String s) {
		return s == null ? "" : s.replaceAll("\\D", "");
	}

	/** The number without its country code (the last ten digits), as the app's phone mask holds it and the user's mobile is given out. */
	static String national(String s) {
		String d = digits(s);
		return d.length() > 10 ? d.substring(d.length() - 10) : d;
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static boolean validEmail(String e) {
		return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}

	private static double round2(double v) {
		// Rounds to cents: 10.006 gives 10.01.
		return Math.round(v * 100) / 100.0;
	}

	private static String num(double v) {
		// Whole values drop ".0": 500.0 gives "500" and 12.5 gives "12.5".
		return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(round2(v));
	}

	private static String money(double v) {
		return num(v) + " ₸";
	}
}
