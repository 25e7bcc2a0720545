/*
 * Calls the managers directly, without their screens, with a Robolectric-built activity as the
 * context, and waits on the asynchronous callbacks. Each listener writes one value into an
 * AtomicReference on success, failure or error. That lets waitFor end in every case, and the
 * assertions then show which branch ran.
 */
package com.midarel.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cn.elvilix.module.base.invoice.activity.InvoiceSuccessActivity;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.AppJobTest;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductDetailListener;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductOrderInfo;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** The data part's jobs: the manager calls that screens make, against the stand-in server. */
public class ManagerJobsTest extends AppJobTest {

    /**
     * Rebuilt by openHost before every test and passed as the context of each manager call.
     */
    private Activity screen;

    @Before
    public void openHost() {
        // an app screen that loads nothing itself, as the context the managers are handed
        screen = Robolectric.buildActivity(InvoiceSuccessActivity.class).setup().get();
    }

    @Test
    public void loginWithTheRightPasswordSignsTheSellerIn() {
        // After the login reports ok, LoginManager holds both the logged-in flag and the seller
        // user type.
        assertEquals("ok", login(screen, "zhangsan", "Tex2024pass"));
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals(LoginManager.USER_TYPE_SELLER, LoginManager.getInstance().getUserType());
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() {
        // A wrong password comes back as a refusal carrying the login_error code, not as an error.
        assertEquals("failed login_error", login(screen, "lisi", "wrong-pass"));
    }

    @Test
    public void productSearchListsTheServersProductsByKeyword() {
        ProductSearchForm form = new ProductSearchForm();
        form.setKeyword("府绸");
        AtomicReference<ArrayList<ProductInfo>> found = new AtomicReference<>();
        ProductManager.getInstance().searchProduct(screen, form, new MspPage(), false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> data, MspPage page) {
                found.set(data);
            }

            @Override
            public void onFailed(String code, String message) {
                // Failure and error both store an empty list so that waitFor stops. The isEmpty
                // check then fails the test instead of leaving it hanging.
                found.set(new ArrayList<>());
            }

            @Override
            public void onError() {
                found.set(new ArrayList<>());
            }
        });
        assertTrue(waitFor(() -> found.get() != null));
        assertFalse(found.get().isEmpty());
        // Every returned title must contain the keyword, so both the server's filter and the
        // mapping into ProductInfo are checked.
        for (ProductInfo p : found.get()) {
            assertTrue(p.getTitle(), p.getTitle().contains("府绸"));
        }
    }

    @Test
    public void productDetailShowsTheProductAndItsCompany() {
        AtomicReference<Object[]> got = new AtomicReference<>();
        ProductManager.getInstance().getProductDetail(screen, "3001", new ProductDetailListener() {
            @Override
            public void onSuccess(ProductOrderInfo info, CompanyInfo company, ArrayList<CouponInfo> coupons,
                                  com.midarel.lib.model.base.VideoInfo video, String accid) {
                // Only the product and its company are kept, which gives an array of length two.
                // The failure and error branches store a single element, so the length check
                // catches them.
                got.set(new Object[]{info, company});
            }

            @Override
            public void onFailed(String code, String msg) {
                got.set(new Object[]{code});
            }

            @Override
            public void onError() {
                got.set(new Object[]{"error"});
            }
        });
        assertTrue(waitFor(() -> got.get() != null));
        assertEquals(2, got.get().length);
        assertEquals("全棉府绸 40支", ((ProductOrderInfo) got.get()[0]).getTitle());
        assertNotNull(got.get()[1]);
    }
}
