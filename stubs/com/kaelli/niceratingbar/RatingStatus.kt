// Stands in for NiceRatingBar's RatingStatus (com.kaelli.niceratingbar, not served here): whether a touch may change
// the rating.
package com.kaelli.niceratingbar

enum class RatingStatus {
    Enable,
    Disable
}
