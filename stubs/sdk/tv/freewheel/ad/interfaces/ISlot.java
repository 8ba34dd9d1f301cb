// Stand-in for FreeWheel's ISlot (not served): an ad slot; the stand-in never fills one.
package tv.freewheel.ad.interfaces;

public interface ISlot {
    void play();
}
