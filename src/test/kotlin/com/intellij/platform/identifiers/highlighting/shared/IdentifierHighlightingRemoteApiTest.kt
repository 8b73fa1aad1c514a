/*
 * Checks that the descriptor-backed client matches the backend and that misuse fails with specific
 * exceptions. A call through the JSON round trip must equal a direct backend call, which holds
 * because the result is a data class compared by value. Both tests use the backend and remote
 * helpers from Example.kt and run the suspend calls inside runBlocking.
 */
package com.intellij.platform.identifiers.highlighting.shared

import com.intellij.openapi.editor.impl.EditorId
import com.intellij.platform.identifiers.highlighting.shared.IdentifierHighlightingRemoteApi.*
import com.intellij.platform.identifiers.highlighting.shared.IdentifierHighlightingRemoteApiRemoteApiDescriptorImpl as Descriptor
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class IdentifierHighlightingRemoteApiTest {
  @Test fun getMarkupDataCrossesAsJson(): Unit = runBlocking {
    assertEquals(backend.getMarkupData(EditorId(7), SerializableRange(0, 10), 3, "v2"),
      remote(backend).getMarkupData(EditorId(7), SerializableRange(0, 10), 3, "v2"))
  }

  @Test fun errorPathsTheCommentsNameFail(): Unit = runBlocking {
    assertFailsWith<IllegalStateException> { Descriptor.getSignature("other") }
    assertFailsWith<IllegalStateException> { Descriptor.call(backend, "other", arrayOf()) }
    // Arguments are matched by position, so swapping the editor id and the range is expected to
    // fail the cast to a declared parameter type.
    assertFailsWith<ClassCastException> { Descriptor.call(backend, "getMarkupData", arrayOf(SerializableRange(0, 1), EditorId(1), 0, "v")) }
    assertFailsWith<IndexOutOfBoundsException> { Descriptor.call(backend, "getMarkupData", arrayOf(EditorId(1))) }
    // A proxy that returns a String where the result object is expected must fail with
    // ClassCastException once the stub hands it back.
    assertFailsWith<ClassCastException> { Descriptor.clientStub { _, _ -> "x" }.getMarkupData(EditorId(1), SerializableRange(0, 1), 0, "v") }
  }
}
