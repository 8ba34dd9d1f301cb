// Stand-in for FreeWheel's IEvent (not served): an event with its type and data.
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();

    HashMap<String, Object> getData();
}
