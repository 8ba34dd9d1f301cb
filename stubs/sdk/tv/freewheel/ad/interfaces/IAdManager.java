// Stand-in for FreeWheel's IAdManager (not served): the ad manager of one network.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setNetwork(int networkId);

    IAdContext newContext();
}
