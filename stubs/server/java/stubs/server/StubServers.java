// Stand-ins for the two servers the app talks to and that can't be had here: the shop's HTTP API
// (the app's InstashopRetrofitApi, served under /api/v2.22/ by ShopApi) and the geocoder (the app's
// YandexRetrofitApi, GET 1.x/, served by GeoApi). Both run on free localhost ports with state in
// memory, seeded from stubs/server/data.json (system property "stubs.data" names another file).
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class StubServers {
	public static final String SHOP_PATH = "/api/v2.22/";
	private final HttpServer geo;
	private volatile HttpServer shop;
	private final JsonObject seed;
	private volatile ShopApi shopApi;
	private final int shopPort;
	private final List<Req> calls = Collections.synchronizedList(new ArrayList<>());

	private StubServers(JsonObject seed) throws IOException {
		this.seed = seed;
		shopApi = new ShopApi(seed.deepCopy());
		GeoApi geoApi = new GeoApi(seed.getAsJsonArray("geo"));
		shop = serve(SHOP_PATH, "shop", this::handleShop, 0);
		geo = serve("/", "geo", geoApi::handle, 0);
		shopPort = shop.getAddress().getPort();
	}

	/** Starts both servers on free localhost ports, seeded from stubs/server/data.json. */
	public static StubServers start() throws IOException {
		return start(Paths.get(System.getProperty("stubs.data", "stubs/server/data.json")));
	}

	public static StubServers start(Path data) throws IOException {
		return new StubServers(JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject());
	}

	public String shopBaseUrl() {
		return "http://localhost:" + shopPort + SHOP_PATH;
	}

	public String geoBaseUrl() {
		return "http://localhost:" + geo.getAddress().getPort() + "/";
	}

	/** The last SMS code issued by auth_phone for this number (digits as sent, e.g. "77010000001"), or null. */
	public String lastSmsCode(String phone) {
		synchronized (shopApi) {
			return shopApi.sms.get(ShopApi.digits(phone));
		}
	}

	/** Drops all state and starts again from the seed data (each test starts from a clean server). */
	public void reset() {
		shopApi = new ShopApi(seed.deepCopy());
		calls.clear();
		resume();
	}

	/** Moves the shop server's clock on (orders' statuses follow it), as if that much time had passed. */
	public void passTime(java.time.Duration time) {
		synchronized (shopApi) {
			shopApi.ahead = shopApi.ahead.plus(time);
		}
	}

	/** The parameters of each shop call received so far with this verb and path (e.g. "GET cart"), oldest first. */
	public List<Map<String, String>> calls(String methodAndPath) {
		List<Map<String, String>> out = new ArrayList<>();
		synchronized (calls) {
			for (Req r : calls) if ((r.method + " " + r.path).equals(methodAndPath)) out.add(r.p);
		}
		return out;
	}

	/** Takes the shop server off the network: connections to its port are refused until resume(). */
	public synchronized void pause() {
		if (shop != null) {
			shop.stop(0);
			shop = null;
		}
	}

	/** Serves the shop API again on the port it had before pause(). */
	public synchronized void resume() {
		if (shop == null) {
			try {
				shop = serve(SHOP_PATH, "shop", this::handleShop, shopPort);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private JsonElement handleShop(Req r) {
		calls.add(r);
		return shopApi.handle(r);
	}

	public void stop() {
		pause();
		geo.stop(0);
	}

	public static void main(String[] args) throws IOException {
		StubServers s = args.length > 0 ? start(Paths.get(args[0])) : start();
		System.out.println("shop API: " + s.shopBaseUrl());
		System.out.println("geocoder: " + s.geoBaseUrl());
	}

	// ---- HTTP plumbing ----

	/** A failed call: answered with this HTTP code and {"error": message}. */
	static final class Fail extends RuntimeException {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One request: verb, path below the server's prefix, and every query, form and JSON body field. */
	static final class Req {
		String method, path;
		final Map<String, String> p = new LinkedHashMap<>();
		JsonObject body = new JsonObject();

		String get(String k) {
			return p.get(k);
		}
	}

	private static HttpServer serve(String prefix, String name, Function<Req, JsonElement> handler, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(prefix, ex -> respond(ex, prefix, name, handler));
		server.start();
		return server;
	}

	private static void respond(HttpExchange ex, String prefix, String name, Function<Req, JsonElement> handler) throws IOException {
		int code = 200;
		JsonElement out;
		Req r = new Req();
		try {
			r.method = ex.getRequestMethod();
			r.path = ex.getRequestURI().getPath().substring(prefix.length()).replaceAll("/+$", "");
			form(ex.getRequestURI().getRawQuery(), r);
			String body = read(ex.getRequestBody()).trim();
			if (body.startsWith("{")) {
				r.body = JsonParser.parseString(body).getAsJsonObject();
				flatten("", r.body, r);
			} else {
				form(body, r);
			}
			out = handler.apply(r);
		} catch (Fail f) {
			code = f.code;
			out = o("error", f.getMessage());
		} catch (RuntimeException e) {
			e.printStackTrace();
			code = 500;
			out = o("error", String.valueOf(e));
		}
		System.out.println("[stub-" + name + "] " + r.method + " " + r.path + " " + r.p + " -> " + code);
		byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private static String read(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
		return new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void form(String s, Req r) throws IOException {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
			r.p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	/** JSON body fields become parameters too: {"a":1,"b":{"c":2}} gives a=1 and b[c]=2 (arrays stay in the body). */
	private static void flatten(String prefix, JsonObject j, Req r) {
		for (Map.Entry<String, JsonElement> e : j.entrySet()) {
			String k = prefix.isEmpty() ? e.getKey() : prefix + "[" + e.getKey() + "]";
			if (e.getValue().isJsonObject()) flatten(k, e.getValue().getAsJsonObject(), r);
			else if (e.getValue().isJsonPrimitive()) r.p.put(k, e.getValue().getAsString());
		}
	}

	// ---- JSON helpers ----

	/** An object from key, value pairs; null values are left out of the answer. */
	static JsonObject o(Object... kv) {
		JsonObject j = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
		return j;
	}

	static JsonElement el(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v)) return new JsonPrimitive(((Double) v).longValue());
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) {
			JsonArray a = new JsonArray();
			for (Object x : (Collection<?>) v) a.add(el(x));
			return a;
		}
		return new JsonPrimitive(v.toString());
	}

	static String s(JsonObject j, String k) {
		JsonElement e = j.get(k);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	static double d(JsonObject j, String k) {
		JsonElement e = j.get(k);
		return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
	}

	static long lg(JsonObject j, String k) {
		return (long) d(j, k);
	}

	static boolean b(JsonObject j, String k) {
		JsonElement e = j.get(k);
		return e != null && !e.isJsonNull() && e.getAsBoolean();
	}
}
