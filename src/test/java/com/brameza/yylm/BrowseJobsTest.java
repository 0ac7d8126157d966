/*
 * Drives the app's browsing screens under Robolectric against the MallServer that the base class
 * starts, and checks what each screen shows from the server's data. Each test builds an activity
 * from intent extras, reaches its view binding by reflection through bindingOf, then uses waitFor
 * to run the main looper until the server's answers have been bound. It then asserts on adapters,
 * texts, visibility, the intents a screen started, and the favourites the server recorded. Tests
 * that need a user sign in first with loginAs. The helpers at the end build screens, pick
 * fragments and pull names out of adapters.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import android.widget.TextView;

import com.brameza.yylm.adapter.ShopCommodityAdapter2;
import com.brameza.yylm.adapter.TypeLayoutAdapter;
import com.brameza.yylm.adapter.TypeTitleAdapter;
import com.brameza.yylm.databinding.ActivityCommodityDetailsBinding;
import com.brameza.yylm.databinding.ActivityCouponDetailBinding;
import com.brameza.yylm.databinding.ActivityHomeCategoryBinding;
import com.brameza.yylm.databinding.ActivityServiceDetailBinding;
import com.brameza.yylm.databinding.ActivityShopTypeBinding;
import com.brameza.yylm.databinding.ActivityStoreDetailsBinding;
import com.brameza.yylm.databinding.FragmentAlbumBinding;
import com.brameza.yylm.databinding.FragmentExcellentBinding;
import com.brameza.yylm.databinding.FragmentShopBinding;
import com.brameza.yylm.dialog.CommodityTypeDialog;
import com.brameza.yylm.fragment.CollectFragment;
import com.brameza.yylm.fragment.ExcellentFragment;
import com.brameza.yylm.fragment.ShopFragment;
import com.brameza.yylm.model.PageResult4;
import com.brameza.yylm.model.WelfareGoods;
import com.brameza.yylm.ui.activity.CategoryActivity;
import com.brameza.yylm.ui.activity.CollectActivity;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.CouponDetailActivity;
import com.brameza.yylm.ui.activity.GoodsCategoryActivity;
import com.brameza.yylm.ui.activity.LoginActivity;
import com.brameza.yylm.ui.activity.ServiceDetailActivity;
import com.brameza.yylm.ui.activity.ShopAlbumActivity;
import com.brameza.yylm.ui.activity.ShopTypeActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;
import java.util.function.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.adapter.ExcellentChildAdapter;
import com.brameza.yylm.adapter.PageListAdapter;
import com.brameza.yylm.adapter.ShopAdapter;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ActivityCityBinding;
import com.brameza.yylm.databinding.ActivitySearchBinding;
import com.brameza.yylm.databinding.FragmentHomeBinding;
import com.brameza.yylm.databinding.SmartRecyclerviewBinding;
import com.brameza.yylm.fragment.HomeFragment;
import com.brameza.yylm.model2.ProductItem;
import com.brameza.yylm.model.ProductPage;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.ui.activity.CityActivity;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.PageListActivity;
import com.brameza.yylm.ui.activity.SearchActivity;
import com.brameza.yylm.util.LocationManager;

import org.junit.Test;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Home feed, search, shop and product browsing, shop/product/coupon pages, favourites. */
public class BrowseJobsTest extends AppTest {

    /** Each test starts as a fresh app process would: nobody signed in and no tap made yet. */
    // ---------------------------------------------------------------- home

    @Test
    public void theHomeTabShowsTabsHotWordsRecommendsAndTheFeedFromTheServer() {
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment is attached and has sent its first requests before the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = fragment(main, HomeFragment.class);
        FragmentHomeBinding b = bindingOf(home);
        // The tab count is the signal that the category answer has been bound. The recommend,
        // hot-word and banner checks that follow have no wait of their own, so they rely on those
        // answers being bound by the same point.
        waitFor(() -> b.tablayout.getTabCount() == 2);
        assertEquals("美食", b.tablayout.getTabAt(0).getText());
        assertEquals("休闲娱乐", b.tablayout.getTabAt(1).getText());
        assertEquals(3, b.recyTypeList.getAdapter().getItemCount());
        assertEquals(2, b.flytTag.getChildCount());
        assertEquals(2, b.banner.getRealCount());
        // the first category tab lists the shops and coupons of that category
        PageListAdapter feed = pageList(home.getChildFragmentManager().getFragments().get(0));
        // Five rows are expected, mixing shops and coupons of the first category; containsAll
        // leaves their order free.
        waitFor(() -> feed.getItemCount() == 5);
        assertTrue(titles(feed).containsAll(List.of("老码头火锅", "蜀香小吃", "双人火锅套餐", "50元代金券", "免费茶饮券")));
    }

    @Test
    public void aRecommendChannelOpensItsOwnPagedList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding b = bindingOf(fragment(main, HomeFragment.class));
        waitFor(() -> b.recyTypeList.getAdapter().getItemCount() == 3);
        // row() measures and lays the list out so that a holder exists for position 2, the third
        // recommend channel.
        row(b.recyTypeList, 2).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue; passing it to
        // buildActivity gives the list screen the same extras the row put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PageListActivity.class.getName(), next.getComponent().getClassName());

        PageListActivity list = Robolectric.buildActivity(PageListActivity.class, next).setup().get();
        SmartRecyclerviewBinding lb = bindingOf(list);
        // The title shown is the one the clicked channel passed along, not one loaded from the
        // server.
        assertEquals("套餐", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> lb.recyList.getAdapter().getItemCount() == 4);
        assertTrue(titles((PageListAdapter) lb.recyList.getAdapter()).containsAll(List.of("蜀香小吃", "锦里客栈", "双人火锅套餐", "免费茶饮券")));
    }

    @Test
    public void pickingACityMovesTheHomeLocation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding b = bindingOf(fragment(main, HomeFragment.class));
        waitFor(() -> b.tablayout.getTabCount() == 2);
        List<RefreshState> states = new ArrayList<>();
        // Records every refresh state, so the test can later see that taking the city result
        // started a refresh and finished it.
        b.smartlayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                states.add(newState);
            }
        });
        b.tvLocation.performClick();
        // The picker is opened for a result; the same intent is handed back to receiveResult
        // below, so the request code matches the one the screen used.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());

        CityActivity cities = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        ActivityCityBinding cb = bindingOf(cities);
        // Typing filters the city list; row 0 is then taken as the first match.
        cb.editSearch.setText("成都");
        row(cb.recyList, 0).findViewById(R.id.tv_city).performClick();
        // Choosing a city sets a result and finishes the picker. Robolectric does not carry that
        // result across separately built activities, so the test delivers it by hand.
        assertTrue(cities.isFinishing());

        // receiveResult calls the main screen's onActivityResult with the picker's result intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("成都市", b.tvLocation.getText().toString());
        // Latitude and longitude are compared with a tolerance of 1e-6, so rounding in the stored
        // doubles cannot fail the check.
        assertEquals(30.5728, LocationManager.getInstance().getLatitude(), 1e-6);
        assertEquals(104.0668, LocationManager.getInstance().getLongitude(), 1e-6);
        // The wait is on RefreshFinish. Refreshing comes before it, so by then it is already in
        // the list and needs no wait.
        waitFor(() -> states.contains(RefreshState.RefreshFinish));
        assertTrue(states.contains(RefreshState.Refreshing));
    }

    @Test
    public void aBlankCitySearchShakesAndKeepsTheList() {
        CityActivity cities = Robolectric.buildActivity(CityActivity.class).setup().get();
        ActivityCityBinding cb = bindingOf(cities);
        int rows = cb.recyList.getAdapter().getItemCount();
        // A key of only spaces counts as blank, so it is refused in the same way as an empty key.
        cb.editSearch.setText("  ");
        // Acts as the keyboard's search key being pressed.
        cb.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A non-null animation means the shake has started; no looper time passes here, so it is
        // still attached.
        assertNotNull(cb.editSearch.getAnimation());
        assertEquals(rows, cb.recyList.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- search

    @Test
    public void searchingShopsListsTheMatchingShops() {
        // An empty key with type 0 opens the shop search, which first lists all four shops.
        ActivitySearchBinding sb = bindingOf(search("", 0));
        waitFor(() -> sb.recyList.getAdapter().getItemCount() == 4);
        sb.editSearch.setText("KTV");
        sb.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopAdapter shops = (ShopAdapter) sb.recyList.getAdapter();
        // The adapter is read once; the wait relies on that same adapter object being refilled
        // with the search results.
        waitFor(() -> shops.getItemCount() == 1);
        assertEquals("星光KTV", shops.getItem(0).getShopName());
    }

    @Test
    public void searchingProductsListsTheMatchingWares() {
        // Type 1 searches products, and the key passed in the intent is searched as soon as the
        // screen opens.
        ActivitySearchBinding sb = bindingOf(search("牛肉", 1));
        ExcellentChildAdapter goods = (ExcellentChildAdapter) sb.recyList.getAdapter();
        waitFor(() -> goods.getItemCount() > 0);
        List<String> names = goods.getData().stream().map(ProductPage.Product::getW_name).collect(Collectors.toList());
        assertTrue(names.contains("麻辣牛肉干") && names.contains("灯影牛肉丝"));
        // Checks that every ware returned matches the key, not just the two named ones.
        assertTrue(names.stream().allMatch(n -> n.contains("牛肉")));
    }

    @Test
    public void anEmptySearchKeyIsRefusedWithAShake() {
        ActivitySearchBinding sb = bindingOf(search("火锅", 0));
        ShopAdapter shops = (ShopAdapter) sb.recyList.getAdapter();
        waitFor(() -> shops.getItemCount() == 1);
        sb.editSearch.setText("");
        sb.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(sb.editSearch.getAnimation());
        // Moves the looper clock on by half a second so the shake and anything it posted can run.
        // The list must still hold the earlier single result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("老码头火锅", shops.getItem(0).getShopName());
        assertEquals(1, shops.getItemCount());
    }

    // ---------------------------------------------------------------- shop and product tabs

    @Test
    public void theShopTabShowsClassifyTabsEachWithItsShops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the shop tab through the bottom bar before the shop fragment is looked up.
        main.findViewById(R.id.llyt_shop).performClick();
        ShopFragment shop = fragment(main, ShopFragment.class);
        FragmentShopBinding b = bindingOf(shop);
        waitFor(() -> b.tablayout.getTabCount() == 3);
        assertEquals("推荐", b.tablayout.getTabAt(0).getText());
        assertEquals("人气美食", b.tablayout.getTabAt(1).getText());
        List<Fragment> tabs = shop.getChildFragmentManager().getFragments();
        // The fragment list is read once. The wait polls the first tab until it has four shops and
        // the second until it has two.
        waitFor(() -> shopNames(tabs.get(0)).size() == 4 && shopNames(tabs.get(1)).size() == 2);
        // Names are sorted so the check does not depend on the order in which the rows arrive.
        assertEquals(List.of("老码头火锅", "蜀香小吃"), sorted(shopNames(tabs.get(1))));
    }

    @Test
    public void aShopShortcutListsItsShops() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentShopBinding b = bindingOf(fragment(main, ShopFragment.class));
        // tap() moves the looper on by 600 ms and resets the double-tap guards first, so the
        // shortcut click is not dropped as a repeat.
        tap(b.ivShopFour);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityHomeCategoryBinding cb = bindingOf(Robolectric.buildActivity(CategoryActivity.class, next).setup().get());
        waitFor(() -> cb.recyList.getAdapter().getItemCount() > 0);
        assertEquals(List.of("蜀香小吃", "锦里客栈"), sorted(names((ShopAdapter) cb.recyList.getAdapter(), Shop.ShopItem::getShopName)));
    }

    @Test
    public void theShopClassificationTreeLeadsToTheShopsOfALeaf() {
        // The extra "type" 2 opens the shop classification tree; the next test uses 1 for the ware
        // tree.
        ShopTypeActivity tree = Robolectric.buildActivity(ShopTypeActivity.class, new Intent().putExtra("type", 2)).setup().get();
        ActivityShopTypeBinding tb = bindingOf(tree);
        waitFor(() -> tb.recyList.getAdapter().getItemCount() == 2);
        assertEquals(List.of("美食", "休闲"), names((TypeTitleAdapter) tb.titleList.getAdapter(), WelfareGoods::getClf_name));
        // Choosing the second title reloads the right-hand grid. The wait below polls the grid's
        // first child name until it shows the new title's children.
        tap(row(tb.titleList, 1));
        TypeLayoutAdapter grid = (TypeLayoutAdapter) tb.recyList.getAdapter();
        waitFor(() -> "KTV".equals(grid.getItem(0).getClf_name()));
        // The second leaf of that title leads to the category screen, which should list only its
        // one shop.
        tap(row(tb.recyList, 1));
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityHomeCategoryBinding cb = bindingOf(Robolectric.buildActivity(CategoryActivity.class, next).setup().get());
        waitFor(() -> cb.recyList.getAdapter().getItemCount() > 0);
        assertEquals(List.of("锦里客栈"), names((ShopAdapter) cb.recyList.getAdapter(), Shop.ShopItem::getShopName));
    }

    @Test
    public void aWareClassOfTheTreeOpensItsProducts() {
        ShopTypeActivity tree = Robolectric.buildActivity(ShopTypeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ActivityShopTypeBinding tb = bindingOf(tree);
        waitFor(() -> tb.recyList.getAdapter().getItemCount() == 2);
        tap(row(tb.recyList, 0));
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(GoodsCategoryActivity.class.getName(), next.getComponent().getClassName());
        ActivityHomeCategoryBinding cb = bindingOf(Robolectric.buildActivity(GoodsCategoryActivity.class, next).setup().get());
        waitFor(() -> cb.recyList.getAdapter().getItemCount() == 3);
        // One name appears twice, so the sorted list compares duplicates as well as names.
        assertEquals(List.of("灯影牛肉丝", "麻辣牛肉干", "麻辣牛肉干"),
                sorted(names((ShopCommodityAdapter2) cb.recyList.getAdapter(), PageResult4.ProductSummary::getW_name)));
    }

    @Test
    public void theSelectedProductsTabShowsItsTabsAndTheCartCount() {
        // loginAs saves the session and returns the user id. The cart line is then put straight
        // into the server's list, so the count comes from the server and not from an add flow.
        String user = loginAs("13800008016");
        addToCartOnServer(user, "w101", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyt_excellent).performClick();
        FragmentExcellentBinding b = bindingOf(fragment(main, ExcellentFragment.class));
        // The cart badge is expected to show 3, the w_num of the one line added above.
        waitFor(() -> b.tablayout.getTabCount() == 3 && "3".equals(b.tvCartNum.getText().toString()));
        assertEquals("推荐", b.tablayout.getTabAt(0).getText());
        assertEquals("食品", b.tablayout.getTabAt(1).getText());
    }

    // ---------------------------------------------------------------- detail pages

    @Test
    public void aShopPageShowsItsDetailsCouponsGoodsAndOtherShops() {
        ActivityStoreDetailsBinding b = bindingOf(store("sh1"));
        // The wait is on the other-shops list. The details, coupons, goods and recommended shops
        // are then read without waits of their own.
        waitFor(() -> b.recyListShop2.getAdapter().getItemCount() > 0);
        assertEquals("老码头火锅", b.tvShopName.getText().toString());
        assertEquals("营业时间：10:00-23:00", b.tvTime.getText().toString());
        assertEquals("地址：成都市锦江区春熙路1号", b.tvAddress.getText().toString());
        assertEquals(2, b.recyListCoupon.getAdapter().getItemCount());
        assertEquals(1, b.recyListGoods.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.cardviewShopImg.getVisibility());
        assertEquals(3, b.recyListShop1.getAdapter().getItemCount());
        assertEquals(List.of("蜀香小吃"), names((ShopAdapter) b.recyListShop2.getAdapter(), Shop.ShopItem::getShopName));
    }

    @Test
    public void anUnknownShopShowsTheRetryPage() {
        // An id the server does not know makes the page hide its scroll content and the favourite
        // icon.
        ActivityStoreDetailsBinding b = bindingOf(store("nope"));
        waitFor(() -> b.scrollView.getVisibility() == View.GONE);
        assertEquals(View.GONE, b.ivCollectionW.getVisibility());
    }

    @Test
    public void theShopBannerOpensTheAlbumOfItsPictures() {
        StoreDetailsActivity page = store("sh1");
        ActivityStoreDetailsBinding b = bindingOf(page);
        waitFor(() -> b.banner.getRealCount() == 2);
        // The first child of the banner's ViewPager2 is its internal RecyclerView; the row at the
        // current item is the page on screen.
        RecyclerView pages = (RecyclerView) b.banner.getViewPager2().getChildAt(0);
        tap(row(pages, b.banner.getCurrentItem()));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopAlbumActivity.class.getName(), next.getComponent().getClassName());
        ShopAlbumActivity album = Robolectric.buildActivity(ShopAlbumActivity.class, next).setup().get();
        // The album adds its fragment after setup, so the test waits until the fragment manager
        // holds one.
        waitFor(() -> !album.getSupportFragmentManager().getFragments().isEmpty());
        FragmentAlbumBinding ab = bindingOf(album.getSupportFragmentManager().getFragments().get(0));
        assertEquals(2, ab.recyList.getAdapter().getItemCount());
    }

    @Test
    public void aProductPageShowsTheWareAndWhetherItIsInStock() {
        // Opens ware w102 in group G1; the title becoming non-empty is the sign that the detail
        // answer has been bound.
        ActivityCommodityDetailsBinding b = bindingOf(product("w102", "G1"));
        waitFor(() -> b.tvTitle.length() > 0);
        assertEquals("麻辣牛肉干", b.tvTitle.getText().toString());
        assertEquals(View.GONE, b.tvStock.getVisibility());
    }

    @Test
    public void aSoldOutProductSaysSoAndOffersNoSpecPicker() {
        ActivityCommodityDetailsBinding b = bindingOf(product("w104", "G3"));
        waitFor(() -> b.tvTitle.length() > 0);
        assertEquals(View.VISIBLE, b.tvStock.getVisibility());
        // Both the add-to-cart and the buy buttons are pressed. Neither may open the spec dialog;
        // if no dialog was shown at all, getLatestDialog gives null and instanceof is false, which
        // also passes.
        b.tvAddCard.performClick();
        b.llytBuy.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommodityTypeDialog);
    }

    @Test
    public void aServiceFromTheShopPageShowsItsDetails() {
        StoreDetailsActivity page = store("sh1");
        ActivityStoreDetailsBinding b = bindingOf(page);
        waitFor(() -> b.recyListGoods.getAdapter().getItemCount() == 1);
        // Opens the first service row; the intent it starts is replayed into a
        // ServiceDetailActivity.
        row(b.recyListGoods, 0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityServiceDetailBinding sb = bindingOf(Robolectric.buildActivity(ServiceDetailActivity.class, next).setup().get());
        waitFor(() -> sb.recyList.getAdapter().getItemCount() > 0);
        TextView name = row(sb.recyList, 0).findViewById(R.id.tv_title);
        assertEquals("包间预订服务", name.getText().toString());
    }

    @Test
    public void aCouponFromTheShopPageShowsPricesShopAndRecommendations() {
        StoreDetailsActivity page = store("sh1");
        ActivityStoreDetailsBinding b = bindingOf(page);
        waitFor(() -> b.recyListCoupon.getAdapter().getItemCount() == 2);
        // Opens the second coupon of the shop's two coupons.
        row(b.recyListCoupon, 1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityCouponDetailBinding cb = bindingOf(Robolectric.buildActivity(CouponDetailActivity.class, next).setup().get());
        // The bottom bar turning visible is taken as the sign that the coupon detail has been
        // bound.
        waitFor(() -> cb.llytBottomView.getVisibility() == View.VISIBLE);
        assertEquals("50元代金券", cb.tvCouponName.getText().toString());
        assertEquals("¥ 39.90", cb.tvRealPrice.getText().toString());
        assertEquals("老码头火锅", cb.tvShopName.getText().toString());
        assertEquals(View.GONE, cb.tvStock.getVisibility());
        assertTrue(cb.recyList.getAdapter().getItemCount() > 0);
    }

    // ---------------------------------------------------------------- favourites

    @Test
    public void aShopIsFavouredAndUnfavouredFromItsPage() {
        String user = loginAs("13800008022");
        ActivityStoreDetailsBinding b = bindingOf(store("sh3"));
        waitFor(() -> b.scrollView.getVisibility() == View.VISIBLE);
        b.ivCollection.performClick();
        // The selected state changes only once the server's answer arrives, hence the wait before
        // checking the toast.
        waitFor(() -> b.ivCollection.isSelected());
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // favourites(user) gives the server's records for that user; each has a "target" that
        // holds the shop or ware id.
        assertEquals("sh3", server.favourites(user).get(0).get("target").getAsString());
        // A second click on a favoured shop removes the favourite, and the server's list becomes
        // empty.
        b.ivCollection.performClick();
        waitFor(() -> !b.ivCollection.isSelected());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(server.favourites(user).isEmpty());
    }

    @Test
    public void aProductIsFavouredAndUnfavouredFromItsPage() {
        String user = loginAs("13800008023");
        ActivityCommodityDetailsBinding b = bindingOf(product("w105", "G4"));
        waitFor(() -> b.tvTitle.length() > 0);
        b.ivCollection.performClick();
        waitFor(() -> b.ivCollection.isSelected());
        // The recorded target is the ware id, not its group.
        assertEquals("w105", server.favourites(user).get(0).get("target").getAsString());
        b.ivCollection.performClick();
        waitFor(() -> !b.ivCollection.isSelected());
        assertTrue(server.favourites(user).isEmpty());
    }

    @Test
    public void theFavouriteIconOfAProductThatFailedToLoadDoesNothing() {
        String user = loginAs("13800008024");
        ActivityCommodityDetailsBinding b = bindingOf(product("w999", "G4"));
        // The unknown ware changes nothing visible to wait on, so fixed rounds of looper time and
        // sleeps let its request and the click's effects settle.
        settle();
        b.ivCollection.performClick();
        settle();
        // No favourite may be recorded for a ware that never loaded.
        assertTrue(server.favourites(user).isEmpty());
    }

    @Test
    public void favouringWithoutSigningInAsksToSignIn() {
        StoreDetailsActivity page = store("sh3");
        ActivityStoreDetailsBinding b = bindingOf(page);
        waitFor(() -> b.scrollView.getVisibility() == View.VISIBLE);
        b.ivCollection.performClick();
        // Without a signed-in user, the click opens the sign-in screen instead of sending a
        // request.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The icon has to stay unselected, since nothing was favoured.
        assertEquals(false, b.ivCollection.isSelected());
    }

    @Test
    public void theFavouritesListShowsFavouredShopsAndProductsAndRemovesThem() {
        String user = loginAs("13800008024");
        ActivityStoreDetailsBinding sb = bindingOf(store("sh4"));
        waitFor(() -> sb.scrollView.getVisibility() == View.VISIBLE);
        // There is no wait after the shop click; the wait for two favourites below covers both
        // clicks.
        sb.ivCollection.performClick();
        ActivityCommodityDetailsBinding pb = bindingOf(product("w106", "G5"));
        waitFor(() -> pb.tvTitle.length() > 0);
        pb.ivCollection.performClick();
        waitFor(() -> server.favourites(user).size() == 2);

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Lays the screen out before its fragments are read; the stream below keeps only the
        // CollectFragment pages.
        layOut(collect);
        List<CollectFragment> tabs = collect.getSupportFragmentManager().getFragments().stream()
                .filter(CollectFragment.class::isInstance).map(CollectFragment.class::cast).collect(Collectors.toList());
        // Index 0 is expected to be the shop tab and index 1 the product tab, each holding the one
        // favourite made above.
        waitFor(() -> tabs.size() == 2 && listOf(tabs.get(0)).getAdapter().getItemCount() == 1
                && listOf(tabs.get(1)).getAdapter().getItemCount() == 1);
        assertEquals("锦里客栈", ((TextView) row(listOf(tabs.get(0)), 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("草本洗发露", ((TextView) row(listOf(tabs.get(1)), 0).findViewById(R.id.tv_title)).getText().toString());

        // The delete button opens a confirm dialog, and its sure button removes the product
        // favourite.
        row(listOf(tabs.get(1)), 0).findViewById(R.id.tv_delect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> listOf(tabs.get(1)).getAdapter().getItemCount() == 0);
        // Only the product favourite goes; the shop favourite stays on the server.
        assertEquals(1, server.favourites(user).size());
        assertEquals("sh4", server.favourites(user).get(0).get("target").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    /** Lays the screen out as its first frame would. */
    private static void layOut(Activity activity) {
        // Measures the decor view at exactly 1080 by 1920 pixels and lays it out at that size,
        // which is how the first frame would size it.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static StoreDetailsActivity store(String shopId) {
        // The shop page reads the id from the "shop_id" extra.
        Intent intent = new Intent().putExtra("shop_id", shopId);
        return Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
    }

    private static CommodityDetailsActivity product(String wareId, String group) {
        // The product page needs both the ware id and its group as extras.
        Intent intent = new Intent().putExtra("goods_id", wareId).putExtra("ware_group", group);
        return Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
    }

    /** A cart line the user already has (adding to the cart is tested elsewhere). */
    private static void addToCartOnServer(String userId, String wareId, int count) {
        // The line id is built from the user id, so a second call for the same user adds another
        // line with the same c_i_id.
        JsonObject line = new JsonObject();
        line.addProperty("c_i_id", "L-" + userId);
        line.addProperty("c_belong_to", userId);
        line.addProperty("w_id", wareId);
        line.addProperty("w_desc", "");
        line.addProperty("w_num", count);
        // The line is added while holding the server's monitor, so it cannot interleave with other
        // code that locks on the server.
        synchronized (server) {
            server.cartLines.add(line);
        }
    }

    private static RecyclerView listOf(Fragment f) {
        // Every list fragment used here keeps its list under the recy_list id.
        return f.getView().findViewById(R.id.recy_list);
    }

    private static List<String> shopNames(Fragment f) {
        return names((ShopAdapter) listOf(f).getAdapter(), Shop.ShopItem::getShopName);
    }

    /**
     * T ties the name function to the adapter's item type, so one helper serves shop, ware and
     * title adapters.
     */
    private static <T> List<String> names(BaseDelegateAdapter<?, T> adapter, Function<T, String> name) {
        return adapter.getData().stream().map(name).collect(Collectors.toList());
    }

    private static List<String> sorted(List<String> l) {
        return l.stream().sorted().collect(Collectors.toList());
    }

    private static SearchActivity search(String key, int type) {
        Intent intent = new Intent().putExtra("search_key", key).putExtra("search_type", type);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The view binding a screen or fragment holds. */
    @SuppressWarnings("unchecked")
    private static <B> B bindingOf(Object screen) {
        // Walks from the concrete class up through its superclasses, trying contentBinding before
        // binding at each level. The first field found is returned even if its value is still
        // null.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (String name : new String[]{"contentBinding", "binding"}) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    // The cast is unchecked; a wrong binding type only fails, with a
                    // ClassCastException, where the caller assigns the result.
                    return (B) f.get(screen);
                } catch (NoSuchFieldException e) {
                    // try the next name or superclass
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Reached only when no class in the chain declares either field.
        throw new AssertionError("no binding in " + screen);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first attached fragment of the type, in the fragment manager's order.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow(() -> new AssertionError("no " + type.getSimpleName()));
    }

    private static PageListAdapter pageList(Fragment f) {
        // Assumes the fragment's view is already created and that its list uses a PageListAdapter.
        return (PageListAdapter) ((RecyclerView) f.getView().findViewById(R.id.recy_list)).getAdapter();
    }

    private static List<String> titles(PageListAdapter adapter) {
        // Each feed row's name comes from getDataName, whether the row is a shop or a coupon.
        return adapter.getData().stream().map(ProductItem::getDataName).collect(Collectors.toList());
    }
}
