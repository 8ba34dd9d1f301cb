// Stand-in for FreeWheel's IEventListener (not served).
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
