// Rewrites android.support references of the AARs in <in-dir> to androidx (jetifier-processor), writing them to <out-dir>.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // args[0] is the output directory; mkdirs creates it and any missing parents, and does
        // nothing when it already exists.
        File out = new File(args[0]);
        out.mkdirs();
        Set<FileMapping> mappings = new HashSet<>();
        // Every entry directly inside args[1] becomes one mapping to a same-named file in the
        // output directory.
        for (File in : new File(args[1]).listFiles()) {
            mappings.add(new FileMapping(in, new File(out, in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        // transform2 runs the rewrite over the whole set of mappings in one call.
        processor.transform2(mappings, true, false);
    }
}
