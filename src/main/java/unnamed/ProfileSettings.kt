package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// DTO
@Serializable
@SerialName("ProfileSettings")
data class ProfileSettings(
    val savedPassportsLimit: Int,
    val savedVisasLimit: Int,
    val savedCompanionsLimit: Int
)
