package timewarp.trim

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timewarp.trim.MusicViewModel as TrimMusicViewModel
import u7.CommandRunner

// copies the audio stream between start and end into outputFile without re-encoding
fun TrimMusicViewModel.trimAudio(inputFile: String, start: Long, end: Long, outputFile: String) = flow {
    // Paths are quoted so spaces survive; start and end are passed unchanged to -ss and -to.
    emit(CommandRunner.execute("-i \"$inputFile\" -acodec copy -ss $start -to $end \"$outputFile\" "))
}.flowOn(Dispatchers.IO)
