// Stand-in for the mobile-gateway one-tap sign-in SDK (com.mobile.auth.gatewayauth): click handler of a view the app adds to the sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
