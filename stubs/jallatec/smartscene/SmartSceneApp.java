// Stand-in for the smart-scene app's default-app setting service (host com.jallatec.smartscene, reached through the
// EAS framework service by the name "smartscene"): keeps the default app scheme of each category, hands out the
// IDefaultAppSetting binder, keeps the registered clients by category and tells them when the user picks another
// default app in the smart-scene settings (setDefaultApp).
package jallatec.smartscene;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartSceneApp extends ISmartScene$Stub {
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<IBinder, Client> clients = new HashMap<>();

    private static final class Client {
        final IAppSettingClient client;
        final String category;

        Client(IAppSettingClient client, String category) {
            this.client = client;
            this.category = category;
        }
    }

    private final IDefaultAppSetting$Stub setting = new IDefaultAppSetting$Stub() {
        @Override
        public String getAppScheme(String category) {
            synchronized (SmartSceneApp.this) {
                return defaults.get(category);
            }
        }

        @Override
        public void notifyAppLaunchered(String category, String packageName) {
        }

        @Override
        public IAppSettingClientToken register(IAppSettingClient client, String category) {
            if (client == null || category == null) {
                return null;
            }
            IAppSettingClientToken$Stub token = new IAppSettingClientToken$Stub() {
            };
            synchronized (SmartSceneApp.this) {
                clients.put(token.asBinder(), new Client(client, category));
            }
            return token;
        }

        @Override
        public void unregister(IAppSettingClientToken token) {
            if (token != null) {
                synchronized (SmartSceneApp.this) {
                    clients.remove(token.asBinder());
                }
            }
        }
    };

    public SmartSceneApp(String category, String defaultScheme) {
        defaults.put(category, defaultScheme);
    }

    @Override
    public IDefaultAppSetting getDefaultAppSetting() {
        return setting;
    }

    /** Whether a registered client listens to the category. */
    public synchronized boolean isWatched(String category) {
        return clients.values().stream().anyMatch(c -> c.category.equals(category));
    }

    /** The user picks another default app of the category in the smart-scene settings. */
    public void setDefaultApp(String category, String scheme) throws RemoteException {
        List<Client> told = new ArrayList<>();
        synchronized (this) {
            defaults.put(category, scheme);
            for (Client c : clients.values()) {
                if (c.category.equals(category)) {
                    told.add(c);
                }
            }
        }
        for (Client c : told) {
            c.client.onDefaultAppSettingChanged(category, scheme);
        }
    }
}
