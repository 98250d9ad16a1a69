/*
 * Maps a content URI back to a file under one of the named directories in roots, chosen by the
 * first path segment. The rest of the path is resolved against that directory and made canonical.
 * A missing root or a failed canonicalisation is reported and returns null, and a result outside
 * the root throws SecurityException.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {
    public final String authority;
    public final HashMap roots;

    public FileRootResolver(String authority) {
        this.authority = authority;
        this.roots = new HashMap();
    }

    public final File resolve(Uri uri) {
        String rawPath = uri.getEncodedPath();
        // Example: for the encoded path /images/a%20b.png, index is 7, so rootTag is images and
        // relativePath is a b.png.
        int index = rawPath.indexOf('/', 1);
        String rootTag = Uri.decode(rawPath.substring(1, index));
        String relativePath = Uri.decode(rawPath.substring(index + 1));
        File rootDirectory = (File) roots.get(rootTag);
        if (rootDirectory == null) {
            ApiError.report(uri, "Unable to find configured root for ");
            return null;
        }
        File targetFile = new File(rootDirectory, relativePath);
        try {
            targetFile = targetFile.getCanonicalFile();
        } catch (IOException ignored) {
            ApiError.report(targetFile, "Failed to resolve canonical path for ");
            return null;
        }
        String targetPath = FileProvider.e(targetFile.getPath());
        String rootPath = FileProvider.e(rootDirectory.getPath());
        // Comparing against rootPath plus a slash stops a sibling such as /data/rootX from passing
        // for the root /data/root.
        if (!targetPath.equals(rootPath) && !targetPath.startsWith(rootPath + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return targetFile;
    }
}
