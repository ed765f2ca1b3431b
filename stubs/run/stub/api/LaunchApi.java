/*
 * Part of the server stand-in (see stub.ShopServer): what the launch screen asks for.
 */
package stub.api;

import org.json.JSONObject;

import stub.Api;
import stub.ShopServer;

public class LaunchApi implements Api {

    @Override
    public void register(ShopServer server) {
        // The shop's theme colours, service phone and switches.
        server.on("shop_style/get", request -> {
            JSONObject style = server.data.getJSONObject("shop_style");
            return ShopServer.result(new JSONObject()
                    .put("primary_hex", style.getString("primary_hex"))
                    .put("deputy_hex", style.getString("deputy_hex"))
                    .put("show_switch", style.getJSONObject("show_switch"))
                    .put("app_info", new JSONObject().put("contact", style.getString("contact"))));
        });
    }
}
