// Stand-in for Glide's center-crop transformation (obfuscated name): is the real
// com.bumptech.glide.load.resource.bitmap.CenterCrop.
package c.c.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i extends CenterCrop {
}
