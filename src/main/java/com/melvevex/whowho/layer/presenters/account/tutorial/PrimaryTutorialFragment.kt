/*
 * Fills one tutorial screen from the tutorial type carried in the navigation arguments. initView
 * reads navArgs.model and matches its tutorialType against seven fixed strings. For a matching
 * type it sends one analytics event and then sets the background tint, result label, title,
 * illustration and description texts on the inflated binding. The description heading's colour and
 * rounded chip are chosen per branch. An unknown type skips all of this and keeps the layout as
 * inflated, and every path ends by calling afterViewInit.
 */
package com.melvevex.whowho.layer.presenters.account.tutorial

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.extension.getDrawableCompat
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.FragmentPrimaryTutorialBinding
import one.adconnection.sdk.internal.PrimaryTutorialFragmentArgs

/**
 * Hilt generates the Hilt_PrimaryTutorialFragment superclass, which performs the field injection
 * that fills analytics.
 */
@AndroidEntryPoint
class PrimaryTutorialFragment : Hilt_PrimaryTutorialFragment<FragmentPrimaryTutorialBinding>() {

    /**
     * The navArgs delegate parses the fragment's arguments on first access. model.tutorialType
     * picks the branch, and model.index supplies the count shown by the two count-based branches.
     */
    private val navArgs: PrimaryTutorialFragmentArgs by navArgs()

    /**
     * This is read in every matched branch of initView, so it must be injected before initView
     * runs; otherwise lateinit access throws.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * This names the layout inflated into binding, so every view used below (tvTitle, ivImage,
     * layoutAnsimi and so on) must exist in it.
     */
    override val layoutResource: Int get() = R.layout.fragment_primary_tutorial

    /**
     * Each matched branch overwrites the same set of views. Views that a branch does not touch
     * keep their inflated state, for example layoutAnsimi visibility, tvDescription's bottom
     * margin, and tvDescriptionTitle in the remote-package branch.
     */
    override fun initView() {
        // Matching uses exact string equality, so a different case or an unlisted value falls into
        // else. That path sends no event and changes nothing.
        when (navArgs.model.tutorialType) {
            "BAD_PACKAGE_DETECTED" -> {
                // Every branch sends the same first two values, an empty string and NSET1, and
                // only the final tutorial code differs.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO1")
                // Counts above 999 are capped for display, so index 1500 gives "999+" and index 42
                // gives "42".
                val appCount = if (navArgs.model.index > 999) "999+" else navArgs.model.index.toString()

                // Both detected-threat branches, this one and RECOMMEND_SPAM_DETECTED, use this
                // same background resource.
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0cff3974)
                binding.tvResult.text = requireContext().getString(R.string.tutorial_check_result)
                // The same appCount string is formatted into the title and then searched for as the
                // span to colour, so both must stay identical.
                binding.tvTitle.text = Utils.applyHighlight(
                    requireContext().getString(
                        R.string.bad_app_package_title,
                        appCount
                    ), appCount, requireContext().getColorCompat(R.color.color_ff3974))
                // The illustration is swapped per branch, and this branch shows the malignant-app
                // image.
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_malignity_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_snatch)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_ff3974))
                // The chip background is paired with the text colour set just above, so a colour
                // change should update both resources together.
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_19ff3974_rounded)
                binding.tvDescription.text = requireContext().getString(R.string.tutorial_snatch_description)
            }
            "BAD_PACKAGE_NOT_DETECTED" -> {
                // A clean scan sends TUTO2, which is distinct from TUTO1 for the detected case.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO2")
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0c3883ff)
                binding.tvResult.text = requireContext().getString(R.string.tutorial_check_result)
                // The title is plain text with no highlight because this branch has no count to
                // emphasise.
                binding.tvTitle.text = requireContext().getString(R.string.tutorial_bad_package_not_detected)
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_clean_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_snatch)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_3883ff))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_193883ff_rounded)
                binding.tvDescription.text = requireContext().getString(R.string.tutorial_snatch_description)
            }
            "RECOMMEND_SPAM_DETECTED" -> {
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO4")
                // The same 999 cap applies here, so index 1000 is shown as "999+".
                val spamCount = if (navArgs.model.index > 999) "999+" else navArgs.model.index.toString()

                binding.root.background = requireContext().getDrawableCompat(R.color.color_0cff3974)
                binding.tvResult.text =
                    requireContext().getString(R.string.tutorial_recommendation)
                // The highlight target is a second string formatted with the same spamCount.
                // Colouring happens only if that formatted count text appears inside the formatted
                // title.
                binding.tvTitle.text = Utils.applyHighlight(
                    requireContext().getString(R.string.spam_package_title, spamCount),
                    requireContext().getString(R.string.spam_package_count, spamCount),
                    requireContext().getColorCompat(R.color.color_ff3974)
                )
                // Only the two RECOMMEND_SPAM_DETECTED and RECOMMEND_SPAM_NOT_DETECTED branches
                // make this layout visible, and every other branch leaves its inflated visibility.
                binding.layoutAnsimi.visibility = View.VISIBLE
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_ansimi_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_danger_call)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_27c362))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_1927c362_rounded)

                binding.tvDescription.text = requireContext().getString(R.string.tutorial_danger_call_description)
                // updateLayoutParams casts to ConstraintLayout.LayoutParams, so tvDescription must
                // have a ConstraintLayout parent or a ClassCastException is thrown. dpToPx turns
                // 34 dp into pixels for the device density.
                binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = requireContext().dpToPx(34)
                }
            }
            "RECOMMEND_SPAM_BLOCK" -> {
                // Spam blocking sends TUTO7 and uses the blue-tinted background resource that is
                // also used by the smishing and voice phishing branches.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO7")
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0c3883ff)
                binding.tvResult.text =
                    requireContext().getString(R.string.tutorial_recommendation)
                binding.tvTitle.text = requireContext().getString(R.string.tutorial_spam_block_title)
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_spamblock_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_spam_block)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_ff3974))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_19ff3974_rounded)
                binding.tvDescription.text =
                    requireContext().getString(R.string.tutorial_spam_block_description)
                binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = requireContext().dpToPx(34)
                }
            }
            "RECOMMEND_SPAM_NOT_DETECTED" -> {
                // This sends the same TUTO4 code as RECOMMEND_SPAM_DETECTED, so this event alone
                // does not separate the two branches.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO4")

                // This branch alone uses the 0c27c362 background resource, which pairs with the
                // 27c362 text colour used for the safety highlight.
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0c27c362)
                binding.tvResult.text =
                    requireContext().getString(R.string.tutorial_recommendation)
                // The highlighted word comes from the safety string and not from a count, so it is
                // coloured only where that word occurs in the title text.
                binding.tvTitle.text = Utils.applyHighlight(
                    requireContext().getString(R.string.spam_not_package_title),
                    requireContext().getString(R.string.safety),
                    requireContext().getColorCompat(R.color.color_27c362)
                )
                binding.layoutAnsimi.visibility = View.VISIBLE
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_ansimi_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_danger_call)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_27c362))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_1927c362_rounded)
                binding.tvDescription.text =
                    requireContext().getString(R.string.tutorial_danger_call_description)
                binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = requireContext().dpToPx(34)
                }
            }
            "RECOMMEND_SMISHING" -> {
                // Smishing sends TUTO5, and its layout steps match those of the voice phishing
                // branch apart from the string and image resources.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO5")
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0c3883ff)
                binding.tvResult.text =
                    requireContext().getString(R.string.tutorial_recommendation)
                binding.tvTitle.text = requireContext().getString(R.string.tutorial_smishing_title)
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_smishing_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_smishing)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_3883ff))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_193883ff_rounded)
                binding.tvDescription.text = requireContext().getString(R.string.tutorial_smishing_description)
                binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = requireContext().dpToPx(34)
                }
            }
            "RECOMMEND_VOICEPHISHING" -> {
                // Voice phishing sends TUTO6.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO6")
                binding.root.background = requireContext().getDrawableCompat(R.color.color_0c3883ff)
                binding.tvResult.text =
                    requireContext().getString(R.string.tutorial_recommendation)
                binding.tvTitle.text =
                    requireContext().getString(R.string.tutorial_voicephishing_title)
                // The voice phishing illustration replaces whatever image the layout inflated
                // with.
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_voicephishing_img))
                binding.tvDescriptionTitle.text = requireContext().getString(R.string.tutorial_voicephishing)
                binding.tvDescriptionTitle.setTextColor(requireContext().getColorCompat(R.color.color_3883ff))
                binding.tvDescriptionTitle.background =
                    requireContext().getDrawableCompat(R.drawable.shape_193883ff_rounded)
                binding.tvDescription.text =
                    requireContext().getString(R.string.tutorial_voicephishing_description)
                binding.tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = requireContext().dpToPx(34)
                }
            }
            "REMOTE_PACKAGE_DETECTED" -> {
                // The remote-package branch sends TUTO3 and sets fewer views than the others:
                // tvDescriptionTitle keeps its inflated text, colour and background, and no bottom
                // margin is applied.
                analytics.sendEvent(requireContext(), "", "NSET1", "TUTO3")

                binding.root.background = requireContext().getDrawableCompat(R.color.color_0cb039ff)
                binding.tvResult.text = requireContext().getString(R.string.tutorial_check_result)
                binding.tvTitle.text = requireContext().getString(R.string.tutorial_remote_package_detected)
                binding.ivImage.setImageDrawable(requireContext().getDrawableCompat(R.drawable.intro_tutorial_remote_img))
                // Only the description text is replaced here, with no heading chip above it.
                binding.tvDescription.text = requireContext().getString(R.string.tutorial_remote_package_description)
            }
            else -> {}
        }
        // This runs after every branch, including the else branch.
        afterViewInit()
    }

    /**
     * The body is empty, so the call from initView currently has no effect.
     */
    private fun afterViewInit() {

    }

    companion object {

    }
}
