// Stand-in for the host IDE's editor id.
package com.intellij.openapi.editor.impl

import kotlinx.serialization.Serializable

@Serializable
data class EditorId(val id: Int)
