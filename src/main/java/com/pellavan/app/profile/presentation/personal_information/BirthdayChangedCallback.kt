/*
 * Posts each birthday string it gets, unchecked, to the fragment view model's birthday LiveData.
 */
package com.pellavan.app.profile.presentation.personal_information

class BirthdayChangedCallback(
    private val fragment: PersonalInformationFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.personalInformationViewModel.birthdayLiveData.postValue(it)
    }
}
