/*
 * Part of the server stand-in (see ShopServer): each area of the app registers its endpoints.
 */
package stub;

import java.util.ArrayList;
import java.util.List;

public interface Api {
    /** The areas' endpoint classes, found by name so that each area adds its own file. */
    List<Api> ALL = load("Launch", "Region", "Home", "Account", "Category", "Goods", "Orders",
            "Collect", "Shops", "EntityVip", "Member", "Points", "GroupBuy");

    void register(ShopServer server);

    static List<Api> load(String... names) {
        List<Api> apis = new ArrayList<>();
        for (String name : names) {
            try {
                apis.add((Api) Class.forName("stub.api." + name + "Api").getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return apis;
    }
}
