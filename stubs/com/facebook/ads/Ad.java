// Stand-in for Facebook's ad.
package com.facebook.ads;

public interface Ad {
}
