/*
 * Stand-in for Cloud Firestore (not served by any registry here): an in-memory document store in
 * this process, seeded at start with the documents of stubs/firestore-data.json (read from the
 * class path, keyed by path); no Firestore server is reached.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
  final Map<String, Map<String, Object>> documents = new HashMap<>();

  private FirebaseFirestore() {
    try (Reader data = new InputStreamReader(FirebaseFirestore.class.getClassLoader()
        .getResourceAsStream("firestore-data.json"), StandardCharsets.UTF_8)) {
      documents.putAll(new Gson().<Map<String, Map<String, Object>>>fromJson(data,
          new TypeToken<Map<String, Map<String, Object>>>() {}.getType()));
    } catch (java.io.IOException e) {
      throw new IllegalStateException("firestore-data.json is not readable", e);
    }
  }

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public DocumentReference document(String path) {
    // Any path is accepted here, while the real document() throws unless the path has an even
    // number of segments.
    return new DocumentReference(this, path);
  }
}
