/*
 * Part of the server stand-in (see stub.ShopServer): the region picker's five levels (continent,
 * country, province, city, area) and the home page's city list.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

import stub.Api;
import stub.ShopServer;

public class RegionApi implements Api {

    @Override
    public void register(ShopServer server) {
        server.on("my/area", request -> ShopServer.result(rows(server.array("region_continents"), null)));
        server.on("my/Country", request ->
                ShopServer.result(rows(server.array("region_countries"), request.get("id"))));
        server.on("my/prov", request ->
                ShopServer.result(byLetter(rows(server.array("region_provinces"), request.get("id")))));
        server.on("my/city", request ->
                ShopServer.result(byLetter(rows(server.array("region_cities"), request.get("id")))));
        server.on("my/town", request ->
                ShopServer.result(byLetter(rows(server.array("region_areas"), request.get("id")))));
        // The home page's cities: those of the country whose area_number is 156.
        server.on("area/index", request -> {
            JSONArray cities = new JSONArray();
            JSONObject country = ShopServer.find(server.array("region_countries"), "area_number", "156");
            if (country != null) {
                JSONArray provinces = rows(server.array("region_provinces"), country.getString("goods_classify_id"));
                for (int i = 0; i < provinces.length(); i++) {
                    JSONArray some = rows(server.array("region_cities"),
                            provinces.getJSONObject(i).getString("goods_classify_id"));
                    for (int j = 0; j < some.length(); j++) {
                        cities.put(some.get(j));
                    }
                }
            }
            return ShopServer.result(byLetter(cities));
        });
    }

    /** The records whose parent_id is the given id (all of them for null), as the app reads them. */
    private static JSONArray rows(JSONArray all, String parentId) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (parentId == null || parentId.equals(o.optString("parent_id"))) {
                rows.put(new JSONObject(o.toString()));
            }
        }
        return rows;
    }

    /** The rows grouped under their first letters, letters in order: [{title, result:[rows]}]. */
    private static JSONArray byLetter(JSONArray rows) throws Exception {
        Map<String, JSONArray> groups = new TreeMap<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            groups.computeIfAbsent(row.optString("letter"), k -> new JSONArray()).put(row);
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
            result.put(new JSONObject().put("title", group.getKey()).put("result", group.getValue()));
        }
        return result;
    }
}
