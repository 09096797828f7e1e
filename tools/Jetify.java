/*
 * Pairs each entry of the input folder with a same-named file in the output folder, then
 * transforms the whole set in one call with Jetifier's default configuration.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites the android.support.* names in the libraries of the first folder
 * (dagger-android 2.21, Glide 3.7) to androidx, into the second folder, as an Android build's
 * Jetifier does. Run by the build with jetifier-processor on the class path.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // listFiles gives null when the first argument is not a readable folder, so the loop then
        // throws NullPointerException.
        for (File in : new File(args[0]).listFiles()) {
            files.add(new FileMapping(in, new File(args[1], in.getName())));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null).transform2(files, true, false);
    }
}
