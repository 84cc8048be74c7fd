package kotlin.io.path;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class b_2 {
    /**
     * Builds a path that starts with ".." followed by the given segments.
     */
    public static Path B(String[] ss) {
        return Paths.get("..", ss);
    }

    public static void C() {}

    public static FileSystemException g(String s) {
        return new FileSystemException(s);
    }

    public static FileSystemLoopException i(String s) {
        return new FileSystemLoopException(s);
    }

    /**
     * Builds a relative path from the given segments alone.
     */
    public static Path r(String[] ss) {
        return Paths.get("", ss);
    }

    public static void u() {}

    /**
     * Walks with a maximum depth of 1, so only the start path and its direct entries are visited.
     */
    public static void v(Path path, Set set, FileVisitor visitor) {
        try {
            Files.walkFileTree(path, set, 1, visitor);
        } catch (Throwable undeclared$) {
            // Checked IOExceptions from the walk propagate unchanged, without being declared.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
