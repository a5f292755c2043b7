/*
 * Adapter to a served library: Md5FileNameGenerator (universal-image-loader 1.9.5) under the
 * obfuscated name the app's code uses.
 */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
