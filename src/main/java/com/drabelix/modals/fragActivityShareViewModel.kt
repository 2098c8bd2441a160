package com.drabelix.modals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Shared between HomeTabActivity and its fragments: a fragment selects an article, the activity reacts.
class fragActivityShareViewModel : ViewModel() {
    private val selectedArticle = MutableLiveData<String>()
    val articleSelected: LiveData<String> get() = selectedArticle

    fun onArticleSelected(article: String) {
        selectedArticle.postValue(article)
    }
}
