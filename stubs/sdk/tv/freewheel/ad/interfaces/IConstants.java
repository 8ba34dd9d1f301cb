// Stand-in for FreeWheel's IConstants (not served): event names, keys and enums.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    enum IdType { CUSTOM }

    enum VideoAssetDurationType { EXACT }

    enum VideoAssetAutoPlayType { ATTENDED }

    enum TimePositionClass { PREROLL }

    enum VideoState { PLAYING, PAUSED }

    String ADUNIT_PREROLL();

    String EVENT_REQUEST_COMPLETE();

    String EVENT_SLOT_ENDED();

    String INFO_KEY_SUCCESS();
}
