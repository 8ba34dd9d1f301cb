// Stand-in for FreeWheel's AdManager (not served): every request completes without any ad slot.
package tv.freewheel.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class AdManager implements IAdManager {
    private static final IConstants CONSTANTS = new IConstants() {
        @Override public String ADUNIT_PREROLL() { return "preroll"; }
        @Override public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
        @Override public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        @Override public String INFO_KEY_SUCCESS() { return "success"; }
    };

    private int networkId;

    public static IAdManager getInstance(Context context) {
        return new AdManager();
    }

    @Override
    public void setNetwork(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext newContext() {
        return new AdContext();
    }

    private static class AdContext implements IAdContext {
        private final Map<String, List<IEventListener>> listeners = new HashMap<>();
        private boolean disposed;

        @Override
        public IConstants getConstants() {
            return CONSTANTS;
        }

        @Override
        public void addEventListener(String eventType, IEventListener listener) {
            listeners.computeIfAbsent(eventType, k -> new ArrayList<>()).add(listener);
        }

        /** Completes on the main thread, successfully and with no slot: there is no ad server here. */
        @Override
        public void submitRequestWithConfiguration(AdRequestConfiguration configuration, double timeoutSeconds) {
            new Handler(Looper.getMainLooper()).post(() -> {
                HashMap<String, Object> data = new HashMap<>();
                data.put(CONSTANTS.INFO_KEY_SUCCESS(), Boolean.TRUE);
                fire(CONSTANTS.EVENT_REQUEST_COMPLETE(), data);
            });
        }

        private void fire(String type, HashMap<String, Object> data) {
            if (disposed) {
                return;
            }
            IEvent event = new IEvent() {
                @Override public String getType() { return type; }
                @Override public HashMap<String, Object> getData() { return data; }
            };
            for (IEventListener listener : new ArrayList<>(listeners.getOrDefault(type, new ArrayList<>()))) {
                listener.run(event);
            }
        }

        @Override
        public ArrayList<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass timePositionClass) {
            return new ArrayList<>();
        }

        /**
         * Does nothing in this stub, whereas FreeWheel's ad context keeps the activity it uses to
         * show its ads.
         */
        @Override
        public void setActivity(Activity activity) { }

        /**
         * Does nothing in this stub, whereas FreeWheel's ad context draws its ad slots into the
         * layout registered here.
         */
        @Override
        public void registerVideoDisplayBase(FrameLayout videoDisplayBase) { }

        @Override
        public void setVideoState(IConstants.VideoState videoState) { }

        @Override
        public void dispose() {
            disposed = true;
            listeners.clear();
        }
    }
}
