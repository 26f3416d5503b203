/*
 * Fills one boarding-pass row of a RecyclerView from a BoardingPass and shared adapter params.
 * bind first writes the label texts looked up by tag, then the passenger, flight, seat and zone
 * values, the service icons, the fare or bundle card style and the optional zero-baggage alert.
 * Holders are reused for different passes, so each bind resets or overwrites the views it touches.
 * The stroke colour, text colours and suitcase image read from the layout at construction are the
 * baseline that later binds restore. A non-empty restriction code swaps the boarding details for
 * the blocked-pass panel.
 */
package com.pellavan.app.checkIn.presentation.boardingPass.adapter.boardingPass

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.androidExtensions.view.visibleOrInvisible
import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.boardingPass.domain.entity.Fare
import com.pellavan.app.boardingPass.domain.entity.Service
import com.pellavan.app.checkIn.databinding.ItemBoardingPassBinding
import com.pellavan.app.checkIn.presentation.boardingPass.adapter.model.BoardingPassAdapterParams
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.contentful.presentation.extension.setMessageTitleByTag
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment

class BoardingPassViewHolder(private val binding: ItemBoardingPassBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind has restyled the card. Non-zero fares and bundles
     * put these values back, undoing fareZeroStyle from an earlier bind of the same recycled
     * holder.
     */
    private val defaultTripTypeStrokeColor = binding.itemBoardingPassCvTripTypeCard.strokeColor
    private val defaultTripTypeTextColors = binding.itemBoardingPassTvTripTypeCard.textColors
    /**
     * The layout's suitcase drawable. It is kept because a VAAK service replaces the image, and a
     * later VBDB bind must be able to show the default again.
     */
    private val defaultSuitcaseImage = binding.itemBoardingPassIvSuitcase.drawable

    companion object {
        /**
         * These raw SSR codes are compared with a service's ssrCode only when
         * BaggageType.toBaggageType maps it to neither VBDB nor VAAK.
         */
        private const val SSR_CODE_PET_CABIN = "VADE"
        private const val SSR_CODE_VIP = "VADA"
        private const val SSR_CODE_VSUL = "VSUL"
        private const val SSR_CODE_BABY = "VAAM"
        /**
         * setUpZone shows this in place of an empty group or INVALID_BOARDING_GROUP.
         */
        private const val NO_BOARDING_GROUP = "--"
        private const val INVALID_BOARDING_GROUP = "99"
        /**
         * Compared as a plain string with boardingGroup when deciding whether to show the
         * zero-baggage alert.
         */
        private const val ZONE_WITH_OUT_CARRY_ON = "7"

        fun from(parent: ViewGroup): BoardingPassViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val binding = ItemBoardingPassBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BoardingPassViewHolder(binding)
        }
    }

    /**
     * A null or empty restrictionCode marks the pass as not restricted. The notice texts are still
     * set, and only panel visibility in setUpData changes.
     */
    fun bind(params: BoardingPassAdapterParams, boardingPass: BoardingPass, restrictionCode: String?) {
        binding.run {
            setUpCopies(this, params, boardingPass, restrictionCode)
            setUpData(this, boardingPass, params, restrictionCode)
        }
    }

    private fun setUpCopies(
        viewBinding: ItemBoardingPassBinding,
        params: BoardingPassAdapterParams,
        boardingPass: BoardingPass,
        restrictionCode: String?
    ) {
        viewBinding.run {
            itemBoardingPassTvPassengerName.text = params.copies.setCopyByTag("BOOKER_LABEL_PASSENGER")
            itemBoardingPassTvApproachTitle.text = params.copies.setCopyByTag("BOOKER_LABEL_BOARDING")
            itemBoardingPassTvDepartureTitle.text = params.copies.setCopyByTag("BOOKER_LABEL_DEPARTS")
            itemBoardingPassTvDoorTitle.text = params.copies.setCopyByTag("BOOKER_LABEL_GATE")
            // Segments from every journey are flattened into one list. A null bookingData gives an
            // empty list, which hides both terminal labels.
            setupTerminals(
                copyString = params.copies.setCopyByTag("GLOBAL_LABEL_TERMINAL"),
                boardingPass.originStation.code,
                boardingPass.destinationStation.code,
                params.bookingData?.journeys?.flatMap { it.segments } ?: emptyList()
            )
            itemBoardingPassTitleNotice.text = params.messages.setMessageTitleByTag(restrictionCode ?: "")
            itemBoardingPassMessageNotice.text = params.messages.setMessageByTag(restrictionCode ?: "")

            itemBoardingPassTvSeatTitle.text = params.copies.setCopyByTag("BOOKER_LABEL_SEAT")
            itemBoardingPassTvZoneTitle.text = params.copies.setCopyByTag("BOARDING_PASS_LABEL_ZONE")
            itemBoardingPassTvSeqTitle.text = params.copies.setCopyByTag("BOOKER_LABEL_SEQUENCE")
            itemBoardingPassTvReservationTitle.text = params.copies.setCopyByTag("BOARDING_PASS_LABEL_RESERVATION-CODE")
        }
    }

    private fun setUpData(
        viewBinding: ItemBoardingPassBinding,
        boardingPass: BoardingPass,
        params: BoardingPassAdapterParams,
        restrictionCode: String?
    ) {
        viewBinding.run {
            // Carrier and flight code are joined with no separator; for example, carrier "XY" and
            // code "123" give "XY123".
            itemBoardingPassTvTripCode.text = "${boardingPass.operatingCarrier}${boardingPass.operatingCode}"
            itemBoardingPassTvPassengerNameValue.text = boardingPass.passenger.fullName
            itemBoardingPassTvTripDate.text = boardingPass.departureTime.toStringFormat(
                "dd, MMM yyyy"
            )
            itemBoardingPassTvPassengerTripOrigin.text = boardingPass.originStation.shortName
            itemBoardingPassTvPassengerTripOriginCode.text = boardingPass.originStation.code
            itemBoardingPassTvPassengerTripDestination.text = boardingPass.destinationStation.shortName
            itemBoardingPassTvPassengerTripDestinationCode.text = boardingPass.destinationStation.code
            // When boardingTime is null the text is set to null, which clears any value left by a
            // previous bind.
            itemBoardingPassTvApproachValue.text = boardingPass.boardingTime?.toTimeFormat("h:mm a")
            itemBoardingPassTvDepartureValue.text = boardingPass.departureTime.toTimeFormat("h:mm aa")
            itemBoardingPassTvDoorValue.text = boardingPass.departureGate ?: "-"
            // A pass without a seat shows the standby string resource instead of a seat number.
            itemBoardingPassTvSeatValue.text = boardingPass.seat?.seatNumber
                ?: root.context.getString(R.string.prefix_boarding_pass_standby)
            // If the seat, its type or its tag is missing, the label is cleared.
            itemBoardingPassTvSeatType.text = boardingPass.seat?.type?.tagCopy?.let { tagCopy ->
                params.copies.setCopyByTag(tagCopy)
            }

            setUpZone(boardingPass.boardingGroup)

            itemBoardingPassTvSeqValue.text = boardingPass.boardingGroupSequence.toString()
            itemBoardingPassTvReservationValue.text = boardingPass.pnr
            imgTsaPreCheck.visibleOrInvisible(boardingPass.isTsaChecked)
            setBarcodeData(boardingPass.barCode)

            setupIconsByServices(boardingPass)

            // VC fares are styled by their bundle type, and every other fare type by the fare
            // itself. A null fare goes to setupFare, which changes nothing, so the card keeps its
            // previous styling.
            when(boardingPass.fare?.type) {
                FareType.VC -> {
                    setUpBundle(boardingPass.fare?.bundleType, params.copies)
                }
                else -> {
                    setupFare(boardingPass.fare, params.copies)
                }
            }
            // Exactly one of the two panels is visible: details when unrestricted, the blocked
            // panel otherwise.
            val isRestricted = restrictionCode?.isNotEmpty().orFalse()
            itemBoardingPassContentBoardingDetails.isVisible(isRestricted.not())
            itemBoardingPassContentPassBlocked.isVisible(isRestricted)

            setUpAlertZeroBaggage(params, boardingPass)
        }
    }

    private fun setUpZone(boardingGroup: String) {
        // For example, "" and "99" both show "--", while "3" shows "3".
        binding.itemBoardingPassTvZoneValue.text = if (boardingGroup.isEmpty() || boardingGroup == INVALID_BOARDING_GROUP) NO_BOARDING_GROUP else boardingGroup
    }

    private fun setupTerminals(
        copyString: String,
        originStationCode: String,
        destinationStationCode: String,
        segments: List<BookingSegment>
    ) {
        binding.run {
            // Uses the first segment that departs from the pass origin. If there is no such
            // segment or it has no departure terminal, the label is hidden. Otherwise the
            // "%%terminal%%" token in the copy is replaced, so "Terminal %%terminal%%" with "2"
            // reads "Terminal 2".
            segments.firstOrNull { it.origin.code == originStationCode }?.departureTerminal?.let {
                itemBoardingPassTvTerminalOrigin.visible()
                itemBoardingPassTvTerminalOrigin.text = copyString.replace(
                    oldValue = "%%terminal%%",
                    newValue = it
                )
            } ?: itemBoardingPassTvTerminalOrigin.invisible()

            // Matched separately by destination, so on a connecting journey the arrival terminal
            // can come from a different segment than the departure terminal.
            segments.firstOrNull { it.destination.code == destinationStationCode }?.arrivalTerminal?.let {
                itemBoardingPassTvTerminalDestination.visible()
                itemBoardingPassTvTerminalDestination.text = copyString.replace(
                    oldValue = "%%terminal%%",
                    newValue = it
                )
            } ?: itemBoardingPassTvTerminalDestination.invisible()
        }
    }

    private fun setupFare(fare: Fare?, copies: List<Copy>) {
        binding.run {
            fare?.type?.let { type ->
                itemBoardingPassTvTripTypeCard.text = copies.setCopyByTag(type.tagCopy)

                when (type) {
                    // Zero-style fares use a white card with a grey stroke and dark grey text. The
                    // other types set the card background and restore the default stroke and text colour.
                    FareType.VZ, FareType.VC, FareType.UNKNOWN -> {
                        fareZeroStyle()
                    }
                    else -> {
                        // Picks the card background for coloured fare types; any other type
                        // reaching this branch gets white.
                        when (type) {
                            FareType.VS, FareType.VP -> R.color.english_holly
                            FareType.VL -> R.color.chateau_green
                            FareType.VB -> R.color.kaitoke_green
                            else -> R.color.white
                        }.run {
                            itemBoardingPassCvTripTypeCard.setBackgroundColorRes(this)
                        }
                        // Restores the stroke and text colours captured at construction, since
                        // fareZeroStyle may have replaced them on this recycled holder.
                        itemBoardingPassCvTripTypeCard.setStrokeColor(defaultTripTypeStrokeColor)
                        itemBoardingPassTvTripTypeCard.setTextColor(defaultTripTypeTextColors)
                    }
                }
            }
        }
    }

    private fun setUpBundle(bundle: BundleType?, copies: List<Copy>) {
        // A null bundle leaves the card text and style as they were.
        bundle?.let {
            binding.itemBoardingPassTvTripTypeCard.text = copies.setCopyByTag(bundle.tagCopy)

            // The same colour scheme as setupFare, keyed by bundle instead of fare type.
            when (bundle) {
                BundleType.BZ, BundleType.NONE -> {
                    fareZeroStyle()
                }
                else -> {
                    when (bundle) {
                        BundleType.BS -> R.color.english_holly
                        BundleType.BL -> R.color.chateau_green
                        BundleType.BB -> R.color.kaitoke_green
                        else -> R.color.white
                    }.run {
                        binding.itemBoardingPassCvTripTypeCard.setBackgroundColorRes(this)
                    }
                    binding.itemBoardingPassCvTripTypeCard.setStrokeColor(defaultTripTypeStrokeColor)
                    binding.itemBoardingPassTvTripTypeCard.setTextColor(defaultTripTypeTextColors)
                }
            }
        }
    }

    /**
     * Sets a white background, a silver_chalice stroke and dark_gray text. setupFare and
     * setUpBundle use it for zero-style fares and bundles.
     */
    private fun fareZeroStyle() {
        binding.run {
            itemBoardingPassCvTripTypeCard.run {
                setBackgroundColorRes(R.color.white)
                setStrokeColor(ColorStateList.valueOf(
                    root.context.getColorFromResource(R.color.silver_chalice)
                ))
            }

            itemBoardingPassTvTripTypeCard.setTextColor(
                itemBoardingPassTvTripTypeCard.context.getColorFromResource(R.color.dark_gray)
            )
        }
    }

    private fun setupIconsByServices(boardingPass: BoardingPass) {
        binding.run {
            // Every service icon is hidden first, because the holder may still show icons from
            // another pass. The loop below then turns icons on.
            itemBoardingPassIvSpecialAssistance.isVisible(boardingPass.specialAssistanceServices?.isNotEmpty().orFalse())
            itemBoardingPassIvSuitcase.isVisible(false)
            itemBoardingPassIvInfant.isVisible(false)
            itemBoardingPassIvPet.isVisible(false)
            itemBoardingPassIvPassengerVip.isVisible(false)

            // Services are handled in list order. If both VBDB and VAAK appear, the later one sets
            // the suitcase image; VBDB then VAAK ends on the 15 kg icon.
            boardingPass.services.forEach { service ->
                service.ssrCode?.let { ssrCode ->
                    when (BaggageType.toBaggageType(ssrCode)) {
                        BaggageType.VBDB -> {
                            itemBoardingPassIvSuitcase.setImageDrawable(defaultSuitcaseImage)
                            itemBoardingPassIvSuitcase.visible()
                        }

                        // VAAK switches the suitcase to the 15 kg icon. VBDB shows the
                        // suitcase with its default image.
                        BaggageType.VAAK -> {
                            itemBoardingPassIvSuitcase.setImageResource(R.drawable.ic_suitcase_15kg)
                            itemBoardingPassIvSuitcase.visible()
                        }

                        else -> {
                            // Codes that match none of these branches leave the icons unchanged.
                            when (ssrCode) {
                                SSR_CODE_BABY -> {
                                    itemBoardingPassIvInfant.visible()
                                }

                                SSR_CODE_PET_CABIN -> {
                                    itemBoardingPassIvPet.visible()
                                }

                                SSR_CODE_VIP, SSR_CODE_VSUL -> {
                                    itemBoardingPassIvPassengerVip.visible()
                                }
                            }
                        }
                    }
                }
            }

            // A null isCBX leaves the card's visibility as the layout or an earlier bind set it.
            boardingPass.isCBX?.let {
                itemBoardingPassMcvCbx.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setUpAlertZeroBaggage(params: BoardingPassAdapterParams, boardingPass: BoardingPass) {
        // With the remote flag off, the method returns before touching the alert. Its visibility
        // and text then stay as the layout or a previous bind left them.
        if (!params.enableZeroAlertByRemote) return

        val withoutCaryOn = boardingPass.services.withoutCaryOn()
        val isBundleZero = boardingPass.fare?.bundleType == BundleType.BZ
        val hasSameBoardingGroup = boardingPass.boardingGroup == ZONE_WITH_OUT_CARRY_ON

        // All three conditions must hold. For example, no bag services, bundle BZ and group "7"
        // show the alert, but group "3" hides it.
        val showZeroAlert = withoutCaryOn && isBundleZero && hasSameBoardingGroup

        binding.itemBoardingPassIZeroAlert.run {
            root.visibility = if (showZeroAlert) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The alert text is set even when the alert is hidden.
            itemBoardingPassZeroAlertTvAlert.text = params.copies.setCopyByTag(
                "BOOKER_LABEL_WITHOUT-CARRY-ON-SUMMARY"
            )
        }
    }

    /**
     * Returns true when no service's ssrCode equals the string form of VBDB, VAAK or VAAK_15. An
     * empty service list also returns true.
     */
    private fun List<Service>.withoutCaryOn(): Boolean {
        return filter {
            it.ssrCode == BaggageType.VBDB.toString() ||
                    it.ssrCode == BaggageType.VAAK.toString() ||
                    it.ssrCode == BaggageType.VAAK_15.toString()
        }.isEmpty()
    }
}
