/*
 * Part of the server stand-in (see ShopServer): each area of the app registers its endpoints.
 */
package stub;

import java.util.Arrays;
import java.util.List;

import stub.api.AccountApi;
import stub.api.CategoryApi;
import stub.api.CollectApi;
import stub.api.EntityVipApi;
import stub.api.GoodsApi;
import stub.api.GroupBuyApi;
import stub.api.HomeApi;
import stub.api.LaunchApi;
import stub.api.MemberApi;
import stub.api.OrdersApi;
import stub.api.PointsApi;
import stub.api.RegionApi;
import stub.api.ShopsApi;

public interface Api {
    /** The areas' endpoint classes. */
    List<Api> ALL = Arrays.asList(new LaunchApi(), new RegionApi(), new HomeApi(), new AccountApi(),
            new CategoryApi(), new GoodsApi(), new OrdersApi(), new CollectApi(), new ShopsApi(),
            new EntityVipApi(), new MemberApi(), new PointsApi(), new GroupBuyApi());

    void register(ShopServer server);
}
