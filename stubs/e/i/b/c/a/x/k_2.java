/* Stand-in for the Google Mobile Ads native-ad class (com.google.android.gms.ads.nativead.NativeAd):
 * the lists only ask `instanceof` of it to tell ad rows from items; no ad ever loads here. */
package e.i.b.c.a.x;

/**
 * Declares no members, unlike NativeAd, which has accessors such as getHeadline.
 */
public abstract class k_2 {
}
