// OnBannerListener: stand-in for Banner (com.youth.banner), which is not served here.
package com.youth.banner.listener;

/** Stand-in for Banner's OnBannerListener (library not served): told the position of a tapped banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
