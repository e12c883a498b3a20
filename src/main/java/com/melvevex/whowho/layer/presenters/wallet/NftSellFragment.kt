/*
 * Drives the NFT sell screen. It binds NftSellViewModel to the layout, loads NFT data behind a
 * loading indicator, and turns the view model's events into navigation, flag changes and
 * bottom-sheet dialogs. Three LiveData flags (confirmEvent, cancelEvent and sendEvent) form a loop
 * with sellEnabled: combineLatest sets sellEnabled to confirm AND cancel, and a true sellEnabled
 * writes the flags back. The open action checks sellEnabled and the computed sale amount before it
 * allows navigation to the bank account screen. Every observer here is tied to viewLifecycleOwner,
 * so the registration must happen once the fragment's view exists.
 */
package com.melvevex.whowho.layer.presenters.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import one.adconnection.sdk.internal.AgreeFragmentArgs
import one.adconnection.sdk.internal.BottomSheetContentBinding
import one.adconnection.sdk.internal.NftSellBinding2
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.floatOrDefault
import one.adconnection.sdk.internal.intFromDigits
import one.adconnection.sdk.internal.requireValue
import com.whox2.lguplus.R

@AndroidEntryPoint
class NftSellFragment : Hilt_NftSellFragment<NftSellBinding2>() {

    private val viewModel: NftSellViewModel by viewModels()

    override val layoutResource: Int get() = R.layout.fragment_nft_sell

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewRestore(false)
    }

    override fun initView() {
        binding.setVModel(viewModel)
        initClickEvent()
        // The loading indicator stays up until getNftData invokes its callback.
        showLoading()
        viewModel.getNftData { hideLoading() }
    }

    /**
     * Wires each view model event to its reaction. The dialog event pops back. The back and next
     * events open the agree screen with the service or privacy key. The remaining events manage
     * the sell flags and the dialogs.
     */
    private fun initClickEvent() {
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            popBackStack()
        })

        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("GOLD_NFT_SERVICE", false, true).toBundle())
        })

        viewModel.nextEvent.observe(viewLifecycleOwner, EventObserver {
            navigateWithOptions(R.id.agree_fragment, AgreeFragmentArgs("GOLD_NFT_PRIVACY", false, true).toBundle())
        })

        // Only a true value touches the flags, giving confirm true, cancel true and send false; a
        // false value leaves them as they are. DistinctObserver ends the loop: the combineLatest
        // observer below writes sellEnabled true again, and the wrapper ignores it as unchanged.
        viewModel.sellEnabled.observe(
            viewLifecycleOwner,
            DistinctObserver(Boolean::class, Observer<Boolean> { enabled ->
                if (enabled.booleanOrDefault()) {
                    try {
                        viewModel.confirmEvent.value = enabled
                        viewModel.cancelEvent.value = enabled
                        viewModel.sendEvent.value = !enabled
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                enabled.booleanOrDefault()
            })
        )

        // Recomputes sellEnabled whenever either flag changes. For example, confirm true and
        // cancel false give false, which the observer above passes on without changing any flag.
        AppLiveData.combineLatest(
            viewModel.confirmEvent,
            viewModel.cancelEvent
        ).observe(
            viewLifecycleOwner,
            {
                viewModel.sellEnabled.value = it.first && it.second
            }
        )

        // A true request clears sellEnabled and all three flags. A false request sets every one of
        // them to true, sendEvent included.
        viewModel.sellRequest.observe(
            viewLifecycleOwner,
            EventObserver { enabled ->
                viewModel.sellEnabled.value = !enabled
                viewModel.confirmEvent.value = !enabled
                viewModel.cancelEvent.value = !enabled
                viewModel.sendEvent.value = !enabled
            }
        )

        viewModel.doneEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Toggles confirmEvent, passing false as the fallback to requireValue. The
                // combineLatest observer then recomputes sellEnabled from the new value.
                viewModel.confirmEvent.value = !viewModel.confirmEvent.requireValue(false)
            }
        )

        // An Event reaches only its first observer, so this one close observer flips both
        // cancelEvent and sendEvent.
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.cancelEvent.value = !viewModel.cancelEvent.requireValue(false)
                viewModel.sendEvent.value = !viewModel.sendEvent.requireValue(false)
            }
        )

        viewModel.openEvent.observe(
            viewLifecycleOwner,
            EventObserver {

                // There are three outcomes. A false sellEnabled shows the require_term sheet. An
                // amount under 1000 shows the min_nft_sell sheet. Any other amount shows the
                // charge_info sheet, whose OK button leads to the bank account screen.
                if (!viewModel.sellEnabled.requireValue(false)) {
                    val dialog = BottomSheetDialog(requireContext())
                    val binding = BottomSheetContentBinding.inflate(layoutInflater)
                    val drawableID = 18
                    binding.apply {
                        subtitleView.visibility = View.VISIBLE
                        setButtonText(getString(R.string.require_term_title))
                        setTitle(getString(R.string.require_term_desc))
                        setIconResId(drawableID)
                        iconView.setOnClickListener {
                            dialog.dismiss()
                        }
                        actionButton.text = getString(com.lorrera.sdk.R.string.ok)
                        actionButton.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    dialog.setContentView(binding.root)
                    dialog.show()
                } else {
                    // The formatted sell amount is parsed back to decide whether it reaches the minimum
                    if (formatAmount(
                            viewModel.nftCount.requireValue("0"),
                            viewModel.goldPrice.requireValue(0f)
                        ).intFromDigits() < 1000
                    ) {
                        // Reached when the floored amount is below 1000. For example, count "3" at
                        // price 250.5 gives 751.5, which is formatted as "751".
                        val dialog = BottomSheetDialog(requireContext())
                        val binding = BottomSheetContentBinding.inflate(layoutInflater)
                        val drawableID = 18
                        binding.apply {
                            subtitleView.visibility = View.VISIBLE
                            setButtonText(getString(R.string.min_nft_sell_title))
                            setTitle(getString(R.string.min_nft_sell_desc))
                            setIconResId(drawableID)
                            iconView.setOnClickListener {
                                dialog.dismiss()
                            }
                            actionButton.text = getString(com.lorrera.sdk.R.string.ok)
                            actionButton.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.setContentView(binding.root)
                        dialog.show()
                    } else {
                        val dialog = BottomSheetDialog(requireContext())
                        val binding = BottomSheetContentBinding.inflate(layoutInflater)
                        val drawableID = 18
                        binding.apply {
                            subtitleView.visibility = View.VISIBLE
                            setButtonText(getString(R.string.charge_info_title))
                            setTitle(getString(R.string.charge_info_desc))
                            setIconResId(drawableID)
                            iconView.setOnClickListener {
                                dialog.dismiss()
                            }
                            actionButton.text = getString(com.lorrera.sdk.R.string.ok)
                            actionButton.setOnClickListener {
                                dialog.dismiss()
                                // Both flags go false before navigating. combineLatest therefore
                                // turns sellEnabled false, and a later open shows the require_term
                                // sheet again.
                                viewModel.confirmEvent.value = false
                                viewModel.cancelEvent.value = false
                                navigateById(R.id.bank_account_fragment)
                            }
                        }
                        dialog.setContentView(binding.root)
                        dialog.show()
                    }
                }
            }
        )

        binding.frameLayout.setOnClickListener {
            togglePanel(it)
        }
    }

    /**
     * Treats constraintLayout6's visibility as the panel state. If the panel is visible, it hides
     * it together with buttonCancel and turns imageView12 to 180 degrees; otherwise it shows both
     * and turns the image to 360. Rotation is absolute, so over 300 ms the image alternates
     * between two positions.
     */
    private fun togglePanel(view: View) {
        if (binding.constraintLayout6.visibility == View.VISIBLE) {
            binding.buttonCancel.visibility = View.GONE
            binding.constraintLayout6.visibility = View.GONE
            binding.imageView12.animate().apply {
                this.duration = 300
                rotation(180f)
            }
        } else {
            binding.buttonCancel.visibility = View.VISIBLE
            binding.constraintLayout6.visibility = View.VISIBLE
            binding.imageView12.animate().apply {
                this.duration = 300
                rotation(360f)
            }
        }
    }

    /**
     * Multiplies the count by the price and formats the product with no fraction digits and
     * grouping by thousands. FLOOR rounding makes 1999.9 come out as 1,999 rather than 2,000. The
     * separator symbols follow the default locale.
     */
    private fun formatAmount(number: String, price: Float): String {
        val df = DecimalFormat("#,###")
        df.roundingMode = RoundingMode.FLOOR
        val result = number.intFromDigits(0) * price.floatOrDefault(0f)
        return df.format(result).toString()
    }
}
