/*
 * Holds the app's Gradle dependency declarations as plain strings in the build script's
 * implementation syntax. Each string keeps its four-space indent, and two entries keep their
 * trailing script comments inside the text.
 */
package app.config;

public final class Dependencies {
    /**
     * The order is the order listed, starting with the local libs file tree. Final fixes only the
     * array reference, so the entries themselves can still be replaced.
     */
    public static final String[] dependencyLines = {
            "    implementation fileTree(dir: 'libs', include: ['*.jar', '*.aar'])",
            "    implementation 'androidx.appcompat:appcompat:1.2.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:2.0.4'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.7.6'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiPay_cn:2.0.3'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:2.5.7'",
            "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
            "    implementation 'androidx.recyclerview:recyclerview:1.2.0-beta01'",
            "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
            "    implementation 'de.hdodenhof:circleimageview:3.1.0'",
            "    implementation 'com.plattysoft.leonids:LeonidsLib:1.3.2'",
            "    implementation 'com.ifadai:particlesmasher:1.0.1'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
            "    implementation 'com.tencent.bugly:crashreport:3.2.33'",
            "    implementation 'com.umeng.umsdk:common:9.3.8' //（必选）",
            "    implementation 'com.umeng.umsdk:asms:1.2.2' // asms包依赖(必选)",
    };
}
