/*
 * Application class based on MultiDexApplication, adding no startup work of its own.
 */
package valleto.com.sn;

import androidx.multidex.MultiDexApplication;

public class SNApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
