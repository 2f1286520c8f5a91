// Stand-in for the geocoder the app calls through YandexRetrofitApi (GET 1.x/?apikey&geocode&format&lang):
// "lon,lat" answers the nearest of the named addresses in data.json ("geo"), any other text answers the
// address whose street (and house) it names, or the city it names; in the geocoder's JSON shape.
package stubs.server;

import com.google.gson.*;

import java.util.*;

import static stubs.server.StubServers.*;

final class GeoApi {
	private final List<JsonObject> places = new ArrayList<>();

	GeoApi(JsonArray geo) {
		for (JsonElement e : geo) places.add(e.getAsJsonObject());
	}

	JsonElement handle(Req r) {
		if (!r.method.equals("GET") || !r.path.equals("1.x")) throw new Fail(404, "Not found");
		if (r.get("apikey") == null || r.get("apikey").isEmpty()) throw new Fail(403, "Invalid api key");
		String q = r.get("geocode") == null ? "" : r.get("geocode").trim();
		JsonArray members = new JsonArray();
		String[] ll = q.split("\\s*,\\s*");
		if (ll.length == 2 && ll[0].matches("-?\\d+(\\.\\d+)?") && ll[1].matches("-?\\d+(\\.\\d+)?")) {
			double lon = Double.parseDouble(ll[0]), lat = Double.parseDouble(ll[1]), min = Double.MAX_VALUE;
			JsonObject best = null;
			for (JsonObject p : places) {
				double km = ShopApi.km(lat, lon, d(p, "lat"), d(p, "lon"));
				if (km < min) {
					min = km;
					best = p;
				}
			}
			if (best != null) members.add(member(best, 2));
		} else {
			String text = " " + q.toLowerCase(Locale.ROOT).replaceAll("[+,.\\s]+", " ") + " ";
			JsonObject street = null, town = null;
			int score = 0;
			for (JsonObject p : places) {
				boolean inTown = text.contains(" " + s(p, "city").toLowerCase(Locale.ROOT) + " ");
				if (inTown && town == null) town = p;
				int sc = named(text, s(p, "street")) ? 2 + (inTown ? 1 : 0) + (text.contains(" " + s(p, "house").toLowerCase(Locale.ROOT) + " ") ? 2 : 0) : 0;
				if (sc > score) {
					score = sc;
					street = p;
				}
			}
			if (street != null) members.add(member(street, score >= 4 ? 2 : 1));
			else if (town != null) members.add(member(town, 0));
		}
		return o("response", o("GeoObjectCollection", o(
				"metaDataProperty", o("GeocoderResponseMetaData", o("request", q, "found", String.valueOf(members.size()), "results", "10")),
				"featureMember", members)));
	}

	/** True when every word of the street name but its kind (улица, проспект ...) is in the text. */
	private static boolean named(String text, String street) {
		boolean any = false;
		for (String w : street.toLowerCase(Locale.ROOT).split("\\s+")) {
			if (w.matches("улица|проспект|переулок|бульвар|шоссе|площадь|микрорайон")) continue;
			if (!text.contains(" " + w + " ")) return false;
			any = true;
		}
		return any;
	}

	/** One featureMember: the city (level 0), the street (1) or the house (2), with its point and address components. */
	private static JsonObject member(JsonObject p, int level) {
		JsonArray comps = new JsonArray();
		comps.add(o("kind", "country", "name", s(p, "country")));
		comps.add(o("kind", "province", "name", s(p, "province")));
		comps.add(o("kind", "locality", "name", s(p, "city")));
		if (level > 0) comps.add(o("kind", "street", "name", s(p, "street")));
		if (level > 1) comps.add(o("kind", "house", "name", s(p, "house")));
		String name = level == 0 ? s(p, "city") : level == 1 ? s(p, "street") : s(p, "street") + ", " + s(p, "house");
		String formatted = s(p, "country") + ", " + s(p, "city") + (level > 0 ? ", " + name : "");
		JsonObject meta = o("precision", level == 2 ? "exact" : "other", "text", formatted, "kind", level == 0 ? "locality" : level == 1 ? "street" : "house",
				"Address", o("country_code", s(p, "cc"), "formatted", formatted, "Components", comps));
		return o("GeoObject", o("metaDataProperty", o("GeocoderMetaData", meta), "name", name,
				"description", level > 0 ? s(p, "city") + ", " + s(p, "country") : s(p, "country"),
				"Point", o("pos", d(p, "lon") + " " + d(p, "lat"))));
	}
}
